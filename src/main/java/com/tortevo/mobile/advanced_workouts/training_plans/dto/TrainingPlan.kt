/*
 * Local model of a training plan, with typed status and value source where the DTO holds strings,
 * and a pairing of a plan with its stored exercises.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.dto

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

data class TrainingPlan(
    val code: String,
    val version: Int,
    val label: String,
    val createdAt: String?,
    val updatedAt: String?,
    val groupType: String?,
    val editable: Boolean,
    val deletable: Boolean,
    val source: String?,
    val imageUrl: String?,
    val status: Status,
    val exerciseValueSource: ExerciseValueSource,
)

enum class Status { DEFAULT }

/** Where a workout of the plan takes its exercise values from. */
enum class ExerciseValueSource {
    TRAINING_PLAN, LAST_WORKOUT;

    companion object {
        /**
         * Matches the enum name exactly, case included; any other string, such as "last_workout",
         * falls back to TRAINING_PLAN.
         */
        fun ofValueOrDefault(value: String) = entries.firstOrNull { it.name == value } ?: TRAINING_PLAN
    }
}

data class TrainingPlanWithExercisesDatabase(
    val trainingPlan: TrainingPlan,
    val exercises: List<AdvancedWorkoutsExerciseDatabase>,
)
