package com.tortevo.mobile.advanced_workouts.training_plans.dto

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitAttributesDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO

/** A training plan as the backend sends it. */
data class TrainingPlanDTO(
    val code: String = "",
    val version: Int = 0,
    val label: String = "",
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val groupType: String? = null,
    val editable: Boolean = false,
    val deletable: Boolean = false,
    val source: String? = null,
    val imageUrl: String? = null,
    val exerciseValueSource: String? = null,
    val plannedExercises: List<PlannedExerciseDTO> = emptyList(),
)

/** An exercise of a plan, with the values planned for it. */
data class PlannedExerciseDTO(
    val code: String = "",
    val exerciseCode: String = "",
    val exerciseLibraryCode: String = "",
    val notes: String? = null,
    val exercise: ExerciseDTO = ExerciseDTO(),
    val attributes: SubmitAttributesDTO = SubmitSimpleAttributeDTO(),
)
