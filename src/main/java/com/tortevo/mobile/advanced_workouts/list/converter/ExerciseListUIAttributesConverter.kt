/*
 * Turns grouped exercise attributes into the multi-line text of an exercise row.
 */
package com.tortevo.mobile.advanced_workouts.list.converter

import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import javax.inject.Inject

class ExerciseListUIAttributesConverter @Inject constructor() {
    /**
     * One line a group ("12 reps · 40 kg"), after [totalTime] (seconds) when above 0; with [isTimeDraw], durations
     * show as a clock.
     */
    fun convert(uiAttributes: List<List<SimpleAttributeDTO>>, totalTime: Int, isTimeDraw: Boolean): String {
        val lines = uiAttributes.map { group -> group.joinToString(" · ") { it.text(isTimeDraw) } }
        // The time line comes first, then one line per group, all joined by newlines; a zero or
        // negative total gives no time line.
        return (listOfNotNull(totalTime.takeIf { it > 0 }?.let(::clock)) + lines).joinToString("\n")
    }

    private fun SimpleAttributeDTO.text(isTimeDraw: Boolean) =
        value?.toIntOrNull()?.takeIf { isTimeDraw && code == SimpleAttributeDTO.DURATION }?.let(::clock)
            ?: listOfNotNull(value, unit).joinToString(" ")

    /**
     * For example, 75 gives 1:15 and 3725 gives 62:05; minutes are never wrapped into hours.
     */
    private fun clock(seconds: Int) = "%d:%02d".format(seconds / 60, seconds % 60)
}
