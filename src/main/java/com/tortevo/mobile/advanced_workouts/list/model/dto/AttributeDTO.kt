package com.tortevo.mobile.advanced_workouts.list.model.dto

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * An attribute of an exercise; one of a type this app does not know reads as [UnknownAttributeDTO]. [type] is a
 * property of its own, so a list of attributes written alone keeps the types.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type",
    defaultImpl = UnknownAttributeDTO::class,
)
@JsonSubTypes(
    JsonSubTypes.Type(SimpleAttributeDTO::class, name = "SIMPLE"),
    JsonSubTypes.Type(SetsAttributeDTO::class, name = "SETS"),
)
sealed class AttributeDTO(val type: String)

/** One value, such as a weight in kg; [value] is null until one is planned or recorded. */
data class SimpleAttributeDTO(val code: String = "", val unit: String? = null, val value: String? = null) :
    AttributeDTO("SIMPLE") {
    companion object {
        const val DURATION = "duration"
        const val REPETITIONS = "repetitions"
    }
}

/** [setsCount] sets by default, each of [attributes]; [sets] holds the sets with their values. */
data class SetsAttributeDTO(
    val setsCount: Int = 0,
    val attributes: List<SimpleAttributeDTO> = emptyList(),
    val sets: List<List<SimpleAttributeDTO>> = emptyList(),
) : AttributeDTO("SETS")

class UnknownAttributeDTO : AttributeDTO("")

fun List<AttributeDTO>.filterUnknownRootAttributes() = filter { it !is UnknownAttributeDTO }
