/*
 * One gameday challenge as read from JSON. Every field has a default, so a missing value becomes
 * an empty string, zero or false, and a missing machine type becomes UNKNOWN.
 */
package com.evtalor.gameday.domain.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/** A gameday challenge on one machine, as the signed-in user stands in it. */
data class MachineChallenge(
    val id: String = "",
    val name: String = "",
    val machineType: MachineType = MachineType.UNKNOWN,
    val machineLabel: String = "",
    val userJoined: Boolean = false,
    val userRanking: Int = 0,
    val totalParticipants: Int = 0,
) {
    enum class MachineType {
        ABDOMINAL_CRUNCH, ABDUCTOR, ADDUCTOR, BACK_EXTENSION, BICEP_CURL, BUTTERFLY, CALF_PRESS, CHEST_PRESS, GLUTES,
        LAT_PULLDOWNS, LEG_CURL, LEG_EXTENSION, LEG_PRESS, REVERSE_BUTTERFLY, ROTARY_TORSO, SEATED_ROW, SHOULDER_PRESS,
        TRICEP_PRESS,

        /**
         * Jackson reads a type name it does not know as UNKNOWN instead of failing, but only when
         * the mapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
         */
        @JsonEnumDefaultValue
        UNKNOWN,
    }
}
