/*
 * Submitted exercise values come in two shapes, a flat list of attributes or a list of sets. No
 * type property is written, so Jackson picks the subtype from the fields the JSON holds.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/** The values of an exercise, told apart by their fields. */
@JsonTypeInfo(use = JsonTypeInfo.Id.DEDUCTION)
@JsonSubTypes(JsonSubTypes.Type(SubmitSimpleAttributeDTO::class), JsonSubTypes.Type(SubmitSetsWrapperDTO::class))
sealed interface SubmitAttributesDTO

data class SubmitSimpleAttributeDTO(
    val attributes: List<SubmitAttributeDTO> = emptyList(),
    val calories: SubmitAttributeDTO? = null,
    val activityPoints: SubmitAttributeDTO? = null,
) : SubmitAttributesDTO

/**
 * Every field has a default, so any of them may be missing from the JSON.
 */
data class SubmitSetsWrapperDTO(
    val sets: List<List<SubmitAttributeDTO>> = emptyList(),
    val caloriesAttribute: SubmitAttributeDTO? = null,
    val activityPointsAttribute: SubmitAttributeDTO? = null,
) : SubmitAttributesDTO

data class SubmitAttributeDTO(val attributeCode: String = "", val attributeStringValue: String? = null)
