/*
 * Tests trainingPlanDTOConverter from the app component, which turns a TrainingPlanDTO into a plan
 * row plus one row per planned exercise. The default Locale is switched before each conversion,
 * and the results show units following it: lb for US, kg for nl. The plan comes from
 * training_plan.json next to this class, read with the component's ObjectMapper, unless a test
 * passes its own.
 */
package com.tortevo.mobile.advanced_workouts.training_plans

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SetsAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.ExerciseValueSource
import com.tortevo.mobile.advanced_workouts.training_plans.dto.PlannedExerciseDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.Status
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.TortevoApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TrainingPlanDTOConverterTest {
    private val component = TortevoApplication.getComponent()
    private val mapper = component.objectMapper()
    private val locale = Locale.getDefault()

    /**
     * Locale.setDefault is process-wide, so the locale captured when the test instance was made is
     * put back after each test.
     */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** Converts [plan], by default the backend's plan JSON, for a user in [region]. */
    private fun convert(region: Locale, plan: TrainingPlanDTO? = null): TrainingPlanWithExercisesDatabase {
        Locale.setDefault(region)
        return component.trainingPlanDTOConverter()
            .convert(plan ?: mapper.readValue(javaClass.getResource("training_plan.json"), TrainingPlanDTO::class.java))
    }

    @Test
    fun aPlanBecomesOneRowPerPlannedExercise() {
        val converted = convert(Locale.US)
        assertEquals(
            TrainingPlan("tp-1", 3, "Full body", "2026-01-05T09:00:00Z", "2026-02-01T10:30:00Z", "STRENGTH", true, false,
                "TRAINER", "https://images.example.com/tp-1.png", Status.DEFAULT, ExerciseValueSource.LAST_WORKOUT),
            converted.trainingPlan,
        )
        // Destructuring needs at least two exercise rows and takes the first two.
        val (press, plank) = converted.exercises
        // The sequence code joins the plan code and the planned exercise code with an underscore,
        // and the icons are joined with a comma and a space.
        assertEquals(listOf("tp-1_pe-1", "ex-chest-press", "lib-12", "chest", "chest-1.png, chest-2.png", "chest.mp4", "pe-1"),
            listOf(press.sequenceCode, press.code, press.libCode, press.categoryCode, press.icon, press.video, press.plannedExerciseCode))
        assertEquals(35 to 12, press.calories to press.activityPoints)
        // Planned values come in kg and show in lb for a US user; the unknown heart-rate attribute is left out.
        assertEquals("12 reps · 88 lb\n10 reps · 99 lb", press.uiExerciseAttributes)
        // The stored selection is JSON holding one sets attribute, and its second set is already
        // converted to lb.
        val sets = mapper.readValue(press.selectedAttr, Array<AttributeDTO>::class.java).single() as SetsAttributeDTO
        assertEquals(listOf(SimpleAttributeDTO("repetitions", "reps", "10"), SimpleAttributeDTO("weight", "lb", "99")), sets.sets[1])
        // Unreadable or missing calories and points are 0; a duration with repetitions shows as a clock.
        assertEquals(0 to 0, plank.calories to plank.activityPoints)
        assertEquals("1:30 · 3 reps", plank.uiExerciseAttributes)
    }

    @Test
    fun metricUsersKeepKilogramsAndPlannedSetsMustMatchTheExercise() {
        // Compared with the US case, 40 kg shows as 88 lb and 45 kg as 99 lb.
        assertEquals("12 reps · 40 kg\n10 reps · 45 kg", convert(Locale("nl", "NL")).exercises[0].uiExerciseAttributes)

        val simpleExercise = ExerciseDTO(attributes = listOf(SimpleAttributeDTO("duration", "s")))
        val plan = TrainingPlanDTO(plannedExercises = listOf(PlannedExerciseDTO(exercise = simpleExercise, attributes = SubmitSetsWrapperDTO())))
        // A planned sets wrapper on an exercise that has only a simple attribute surfaces as a
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { convert(Locale.US, plan) }
    }
}
