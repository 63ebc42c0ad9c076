package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import javax.inject.Inject

class AttributesUseCase @Inject constructor() {
    /** What an exercise row shows, a group a line: the simple attributes, then each set; only those with a value. */
    fun findUIAttributes(attributes: List<AttributeDTO>): List<List<SimpleAttributeDTO>> =
        (listOf(attributes.filterIsInstance<SimpleAttributeDTO>()) + attributes.filterIsInstance<SetsAttributeDTO>().flatMap { it.sets })
            .map { group -> group.filter { it.value != null } }
            .filter { it.isNotEmpty() }

    /** Whether the attributes hold both a duration and repetitions. */
    fun hasSecondsAndRepetitionsUnion(attributes: List<AttributeDTO>): Boolean {
        val codes = attributes.flatMap { if (it is SetsAttributeDTO) it.attributes else listOf(it) }
            .mapNotNull { (it as? SimpleAttributeDTO)?.code }
        return SimpleAttributeDTO.DURATION in codes && SimpleAttributeDTO.REPETITIONS in codes
    }
}
