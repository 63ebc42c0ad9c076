package com.tortevo.mobile.advanced_workouts.list.model.dto

/** An exercise of the library, with the attributes a workout of it records. */
data class ExerciseDTO(
    val label: String = "",
    val description: String? = null,
    val version: Int = 0,
    val machineBased: Boolean = false,
    val icons: List<String> = emptyList(),
    val previews: List<String> = emptyList(),
    val videos: List<String> = emptyList(),
    val category: ExerciseCategoryDTO? = null,
    val attributes: List<AttributeDTO> = emptyList(),
)

data class ExerciseCategoryDTO(val code: String? = null, val label: String? = null)
