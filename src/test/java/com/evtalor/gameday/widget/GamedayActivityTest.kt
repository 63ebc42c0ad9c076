/*
 * Opens GamedayActivity with Robolectric against a local Backend and checks it through the Compose
 * test rule. open() starts the backend, signs a user in and keeps the backend in a field that the
 * @After method closes before draining the main looper. The screen fills in from HTTP responses,
 * so each test waits with awaitText before asserting. Clicks are checked through the Intents the
 * activity starts, or through the messages it logs.
 */
package com.evtalor.gameday.widget

import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.Backend
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.drainMainLooper
import com.tortevo.mobile.startSignedInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class GamedayActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is nullable because the retry test assigns it only after the first load has failed.
     */
    private var backend: Backend? = null

    @After
    fun stopBackend() {
        backend?.close()
        drainMainLooper()
    }

    private fun open(user: Int = 0): GamedayActivity {
        // The index picks one of the backend's users; user 1 is the account for which Show details
        // starts nothing.
        backend = startSignedInBackend(user)
        return Robolectric.buildActivity(GamedayActivity::class.java).setup().get()
    }

    private fun awaitText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun sharingAChallengeOpensTheChooserAndTracksIt() {
        // The profile is saved before opening so that the place is shown; without it the screen
        // asks the user to make the profile public, as showDetailsOpensTheLeaderboardLink expects.
        TortevoApplication.getComponent().userProfileRepository().saveProfile(UserProfile(publicProfile = true))
        val activity = open()
        awaitText("How Strong Are You?")
        compose.onNodeWithText("Strength Endurance Challenge").assertExists()
        compose.onNodeWithText("with 6 others").assertExists()
        compose.onNodeWithText("Lat Pulldown").assertExists()

        compose.onNodeWithText("2nd place").assertExists()
        compose.onNodeWithContentDescription("Share").performClick()

        // Sharing wraps the share Intent in a chooser; the inner Intent, under EXTRA_INTENT,
        // carries the text checked below.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        listOf("Het Gymlokaal Centrum", "2nd", "Lat Pulldown").forEach { assertTrue(text, text.contains(it)) }
        // Analytics events are read back from the logs ShadowLog captured under the Analytics tag,
        // and the message must match exactly.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any {
            it.msg == "Gameday_Challenge_Shared {brandName=Het Gymlokaal, clubName=Het Gymlokaal Centrum}"
        })
    }

    @Test
    fun aJoinedChallengeIsWhiteInsideItsBorder() {
        // This process-wide flag makes modifiers report their inspector name and value; the
        // finally block resets it so later tests don't inherit it.
        isDebugInspectorInfoEnabled = true
        try {
            open()
            awaitText("Strength Endurance Challenge")
            val title = compose.onNodeWithText("Strength Endurance Challenge").fetchSemanticsNode().layoutInfo
            // Walks up from the title's layout node to the first ancestor that has a border
            // modifier and takes that node's modifiers; first throws if no ancestor has one.
            val card = generateSequence<LayoutInfo>(title) { it.parentInfo }
                .map { info -> info.getModifierInfo().map { it.modifier as InspectableValue } }
                .first { modifiers -> modifiers.any { it.nameFallback == "border" } }
            assertTrue(card.any { it.nameFallback == "background" && it.valueOverride == Color.White })
        } finally {
            isDebugInspectorInfoEnabled = false
        }
    }

    @Test
    fun showDetailsOpensTheLeaderboardLink() {
        val activity = open()
        awaitText("Make your profile public to see your place")

        compose.onAllNodesWithText("Show details").onFirst().performClick()

        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://leaderboards.example.com/gameday/ch-1", browser.dataString)
    }

    @Test
    fun withoutTheFeatureShowDetailsOpensNothing() {
        val activity = open(user = 1)
        awaitText("Gameday")

        compose.onAllNodesWithText("Show details").onFirst().performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun retryAfterAFailureLoadsTheChallenges() {
        // Starts a backend only to get a free port and closes it at once, so the app's base URL
        // points at a closed port and the first load fails.
        val port = URI(startSignedInBackend().apply { close() }.url()).port
        Robolectric.buildActivity(GamedayActivity::class.java).setup()
        awaitText("Something went wrong.")

        // A new backend on the same port makes the saved base URL reachable again; only this one
        // is kept in the field for @After to close.
        backend = Backend(port)
        compose.onNodeWithText("Retry").performClick()

        awaitText("Strength Endurance Challenge")
    }
}
