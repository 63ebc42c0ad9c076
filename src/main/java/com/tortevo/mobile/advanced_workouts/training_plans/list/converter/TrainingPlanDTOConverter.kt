/*
 * Turns a training plan received as a DTO into its database form: a TrainingPlan row plus one
 * AdvancedWorkoutsExerciseDatabase row per planned exercise. For each planned exercise, it reads
 * calories and activity points from the submitted attribute values. It then merges the exercise's
 * saved attributes with those values through WorkoutsDTOConverterHelper in the user's unit system.
 * From the merged attributes it derives UI attributes and a display string, and it serializes the
 * attributes to JSON. The plan row copies the DTO's fields directly and uses a fixed default
 * status.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.converter

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.converter.WorkoutsDTOConverterHelper
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.filterUnknownRootAttributes
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.ExerciseValueSource
import com.tortevo.mobile.advanced_workouts.training_plans.dto.Status
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.tryParseInt
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.util.activity_result.Converter
import javax.inject.Inject

class TrainingPlanDTOConverter @Inject constructor(
    private val attributesUseCase: AttributesUseCase,
    private val objectMapper: ObjectMapper,
    private val attributesToStringConverter: ExerciseListUIAttributesConverter,
    private val userProfileMetrics: UserProfileMetrics,
)
    : Converter<TrainingPlanDTO, TrainingPlanWithExercisesDatabase> {

    override fun convert(data: TrainingPlanDTO): TrainingPlanWithExercisesDatabase {

        // Read once per plan, so every exercise in it is converted with the same unit system.
        val isMetricSystem = userProfileMetrics.isMetricSystem

        val converted = data.plannedExercises.map { plannedExercise ->

            val exercise = plannedExercise.exercise
            val exerciseAttributes = plannedExercise.attributes

            // Only the two submitted attribute shapes carry calories and activity points; a
            // missing attribute or value ends as 0, and any other shape gives 0 for both.
            val (kcal, point) = when (exerciseAttributes) {
                is SubmitSimpleAttributeDTO -> {
                    val kcal = exerciseAttributes.calories?.attributeStringValue?.tryParseInt().orZero()
                    val point = exerciseAttributes.activityPoints?.attributeStringValue?.tryParseInt().orZero()
                    kcal to point
                }

                is SubmitSetsWrapperDTO -> {
                    val kcal =  exerciseAttributes.caloriesAttribute?.attributeStringValue?.tryParseInt().orZero()
                    val point = exerciseAttributes.activityPointsAttribute?.attributeStringValue?.tryParseInt().orZero()
                    kcal to point
                }

                else -> {
                    0 to 0
                }
            }

            val savedAttributesToInclude = exercise.attributes.filterUnknownRootAttributes()

            // all returns true for an empty list, so an exercise with no saved attributes takes
            // the simple-attribute branch.
            val allSavedAttributesSimple = savedAttributesToInclude.all { it is SimpleAttributeDTO }

            // Each branch casts the submitted values to the matching wrapper type, so the planned
            // attributes must be SubmitSimpleAttributeDTO when every saved attribute is simple and
            // SubmitSetsWrapperDTO otherwise; a mismatch throws ClassCastException.
            val filteredAttributes = if (allSavedAttributesSimple) {
                WorkoutsDTOConverterHelper.processListOfSimpleAttributes(
                    allAttributes = savedAttributesToInclude,
                    metricSystem = isMetricSystem,
                    attributesValue = plannedExercise.attributes as SubmitSimpleAttributeDTO,
                    true,
                )
            } else {
                WorkoutsDTOConverterHelper.processListOfSets(
                    allAttributes = savedAttributesToInclude,
                    metricSystem = isMetricSystem,
                    attributesValue = plannedExercise.attributes as SubmitSetsWrapperDTO,
                    true,
                )
            }

            // Searched in the unfiltered saved attributes; the result is null when none is a
            // SetsAttributeDTO, and the safe cast cannot fail after the type check.
            val setsCountAttr = plannedExercise.exercise.attributes.firstOrNull { it is SetsAttributeDTO } as? SetsAttributeDTO

            val generatedAttributes = WorkoutsDTOConverterHelper.generateSetsCountAccordingAttributeValues(filteredAttributes, setsCountAttr)

            val plannedAttributes = attributesUseCase.findUIAttributes(generatedAttributes)

            // Total time is passed as 0, and time drawing is turned on when the generated
            // attributes combine seconds and repetitions.
            val exerciseAttributesUI = attributesToStringConverter.convert(
                uiAttributes = plannedAttributes,
                totalTime = 0,
                isTimeDraw = attributesUseCase.hasSecondsAndRepetitionsUnion(generatedAttributes)
            )

            val exerciseLibraryCode = plannedExercise.exerciseLibraryCode
            val exerciseCode = plannedExercise.exerciseCode

            val description = plannedExercise.exercise.description
            // joinToString uses the default comma-and-space separator, so several icons, previews
            // or videos are each stored as one string.
            val exerciseIcon = plannedExercise.exercise.icons.joinToString()
            val exercisePreview = plannedExercise.exercise.previews.joinToString()
            val exerciseVideo = plannedExercise.exercise.videos.joinToString()
            val exerciseName = plannedExercise.exercise.label
            val exerciseVersion = plannedExercise.exercise.version
            val machineBased = plannedExercise.exercise.machineBased
            // Jackson serializes the generated attributes to a JSON string kept in the row.
            val selectedAttr = objectMapper.writeValueAsString(generatedAttributes)

            // A null category leaves both the label and the code empty.
            val categoryLabel = plannedExercise.exercise.category?.label.orEmpty()
            val categoryCode = plannedExercise.exercise.category?.code.orEmpty()

            // Plan code and planned-exercise code joined with an underscore, so plan P1 and entry
            // E7 give P1_E7; the same exercise planned twice gets distinct keys as long as the
            // entry codes differ.
            val sequenceCode = data.code + "_" + plannedExercise.code

            // Rows built here are not linked to a user exercise and carry fixed values: type
            // training_plan, not deleted, sync timestamp 0 and empty start and end dates.
            AdvancedWorkoutsExerciseDatabase(
                sequenceCode = sequenceCode,
                code = exerciseCode,
                userExerciseCode = null,
                libCode = exerciseLibraryCode,
                name = exerciseName,
                selectedAttr = selectedAttr,
                machineBased = machineBased,
                icon = exerciseIcon,
                video = exerciseVideo,
                preview = exercisePreview,
                description = description,
                exerciseVersion = exerciseVersion,
                uiExerciseAttributes = exerciseAttributesUI,
                categoryLabel = categoryLabel,
                categoryCode = categoryCode,
                calories = kcal,
                activityPoints = point,
                workoutCode = data.code,
                workoutType = "training_plan",
                isDeleted = false,
                syncTimestamp = 0L,
                startDate = "",
                endDate = "",
                notes = plannedExercise.notes,
                plannedExerciseCode = plannedExercise.code,
            )
        }

        // Status is always DEFAULT for a converted plan, and a null exerciseValueSource reaches
        // ofValueOrDefault as an empty string.
        val plan = TrainingPlan(
            code = data.code,
            version = data.version,
            label = data.label,
            createdAt = data.createdAt,
            updatedAt = data.updatedAt,
            groupType = data.groupType,
            editable = data.editable,
            deletable = data.deletable,
            source = data.source,
            imageUrl = data.imageUrl,
            status = Status.DEFAULT,
            exerciseValueSource = ExerciseValueSource.ofValueOrDefault(data.exerciseValueSource.orEmpty()),
        )

        // Exercises keep the order of data.plannedExercises, since map preserves order.
        return TrainingPlanWithExercisesDatabase(
            trainingPlan = plan,
            exercises = converted
        )
    }
}
