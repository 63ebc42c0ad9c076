/*
 * Merges submitted values into an exercise's attributes. Both entry points go through withValues,
 * which gives each simple attribute the submitted value with the same code and converts kilograms
 * to pounds for non-metric users. processListOfSets builds each sets attribute's sets from the
 * submitted sets, using the attribute's own template. generateSetsCountAccordingAttributeValues
 * fills sets attributes that still have no sets with copies of the template.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import kotlin.math.roundToInt

/** Fills an exercise's attributes with submitted values, which come in metric units. */
object WorkoutsDTOConverterHelper {
    private const val POUNDS_PER_KILOGRAM = 2.20462

    /** The simple attributes with their values; one without a value stays only with [keepEmpty]. */
    fun processListOfSimpleAttributes(
        allAttributes: List<AttributeDTO>,
        metricSystem: Boolean,
        attributesValue: SubmitSimpleAttributeDTO,
        keepEmpty: Boolean,
    ): List<AttributeDTO> =
        withValues(allAttributes.filterIsInstance<SimpleAttributeDTO>(), attributesValue.attributes, metricSystem, keepEmpty)

    /** The attributes, each sets attribute holding one set per submitted set. */
    fun processListOfSets(
        allAttributes: List<AttributeDTO>,
        metricSystem: Boolean,
        attributesValue: SubmitSetsWrapperDTO,
        keepEmpty: Boolean,
    ): List<AttributeDTO> = allAttributes.map { attribute ->
        if (attribute !is SetsAttributeDTO) attribute
        else attribute.copy(sets = attributesValue.sets.map { withValues(attribute.attributes, it, metricSystem, keepEmpty) })
    }

    /** A sets attribute without sets gets [setsCountAttr]'s count of sets, without values. */
    fun generateSetsCountAccordingAttributeValues(attributes: List<AttributeDTO>, setsCountAttr: SetsAttributeDTO?) =
        attributes.map { attribute ->
            if (attribute !is SetsAttributeDTO || attribute.sets.isNotEmpty() || setsCountAttr == null) attribute
            else attribute.copy(sets = List(setsCountAttr.setsCount) { setsCountAttr.attributes })
        }

    /**
     * Keeps the attributes' order; when several submitted values share a code, the first one wins.
     */
    private fun withValues(
        attributes: List<SimpleAttributeDTO>,
        values: List<SubmitAttributeDTO>,
        metricSystem: Boolean,
        keepEmpty: Boolean,
    ) = attributes.mapNotNull { attribute ->
        val value = values.firstOrNull { it.attributeCode == attribute.code }?.attributeStringValue
        // Only for non-metric users and kg attributes whose value parses as a number. For example,
        // "40" gives 88.1848, stored as "88" with unit lb. A kg value that does not parse is
        // copied unchanged.
        val pounds = value?.toDoubleOrNull()?.takeIf { !metricSystem && attribute.unit == "kg" }?.times(POUNDS_PER_KILOGRAM)
        when {
            // With no matching code, or a null string, the attribute is dropped unless keepEmpty;
            // then it keeps its earlier value.
            value == null -> attribute.takeIf { keepEmpty }
            pounds != null -> attribute.copy(unit = "lb", value = pounds.roundToInt().toString())
            else -> attribute.copy(value = value)
        }
    }
}
