/*
 * Unit tests of GamedayReducer, applied through State.reduce, which calls the reducer's own reduce
 * on a state. They check that a failure keeps the loaded challenges while setting an error alert.
 * They also check that new data clears the alert and that the widget title falls back to Gameday.
 */
package com.evtalor.gameday.widget.mvi

import com.evtalor.gameday.domain.model.MachineChallenge
import com.evtalor.gameday.feature.GamedayFeature
import com.evtalor.gameday.widget.mvi.GamedayStore.Alert
import com.evtalor.gameday.widget.mvi.GamedayStore.Result
import com.evtalor.gameday.widget.mvi.GamedayStore.State
import com.tortevo.mobile.core.util.LocalisationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class GamedayReducerTest {
    private val reducer = GamedayReducer(RuntimeEnvironment.getApplication(), LocalisationManager.getInstance())

    private fun State.reduce(msg: Result) = with(reducer) { reduce(msg) }

    @Test
    fun aFailureKeepsTheChallengesAndDataClearsTheAlert() {
        val challenges = listOf(MachineChallenge(id = "ch-1"))
        val loaded = State.EMPTY.reduce(Result.DataReceive(challenges, null))
        assertEquals(Alert.NoAlert, loaded.alert)

        // Going through ShowProgress first shows that the challenges also survive the loading
        // step.
        val failed = loaded.reduce(Result.ShowProgress).reduce(Result.GetMachineChallengeFailure(IOException()))

        assertEquals(challenges, failed.challenges)
        assertTrue(failed.alert is Alert.Error)
    }

    @Test
    fun theTitleFallsBackToGameday() {
        val dutchOnly = GamedayFeature(mapOf("widgetConfig" to mapOf("localizedTitle" to mapOf("nl" to "Hoe sterk ben jij?"))))

        // A missing feature, an empty one and one with a title only for nl all leave the default
        // title under the test's locale.
        listOf(null, GamedayFeature(emptyMap()), dutchOnly).forEach {
            assertEquals("Gameday", State.EMPTY.reduce(Result.DataReceive(emptyList(), it)).widgetTitle)
        }
    }
}
