/*
 * Drives the locations activity under Robolectric with the local Backend and a shadowed network
 * state. Its messages and Retry button are found as Compose text, and its page as the URL last
 * loaded into a WebView. One test checks the SSO address, title and analytics line, and another
 * checks a feature with its own page loading while offline. The third goes from the no-internet
 * error, through a retry against a closed server, to a retry against a new server on the same
 * port.
 */
package com.tortevo.mobile.qlt_locations

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.Backend
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.drainMainLooper
import com.tortevo.mobile.startSignedInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.URI
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QltLocationsActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var backend: Backend? = null
    private val connectivityManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val connectivity = shadowOf(connectivityManager)
    /**
     * The network state at construction, kept so a test that went offline can restore it.
     */
    private val online = connectivityManager.activeNetworkInfo

    @After
    fun stopBackend() {
        backend?.close()
        drainMainLooper()
    }

    private fun open(featureId: String, trainingFilter: String? = null): QltLocationsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QltLocationsActivity::class.java)
            .putExtra(QltLocationsActivity.EXTRA_FEATURE_ID, featureId)
            .putExtra(QltLocationsActivity.EXTRA_TRAINING_FILTER, trainingFilter)
        return Robolectric.buildActivity(QltLocationsActivity::class.java, intent).setup().get()
    }

    /**
     * Searches the view tree depth first and gives the URL of the first WebView that has loaded
     * one, or null when none has.
     */
    private fun loadedUrl(view: View): String? = when (view) {
        is WebView -> shadowOf(view).lastLoadedUrl
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { loadedUrl(view.getChildAt(it)) }
        else -> null
    }

    /** Lets frames pass (the loading indicator keeps Compose from idling) until the page is loaded. */
    private fun awaitPage(activity: QltLocationsActivity): String {
        // At most 100 rounds of 50 ms, about five seconds, before the test fails.
        repeat(100) {
            loadedUrl(activity.window.decorView)?.let { return it }
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives work off the main thread, such as the HTTP call to Backend,
            // time to finish.
            Thread.sleep(50)
        }
        throw AssertionError("no page loaded")
    }

    private fun awaitText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun ssoFeatureShowsThePartnersSignOnPageAndTracksTheFeature() {
        backend = startSignedInBackend()
        val activity = open("qlt-locations", trainingFilter = "yoga")

        // Backend's answer is the partner's ssoUrl, "/", the path argument "locations" and
        // "?member=" with the member id. Backend reads only the path, so "&trainingFilter=yoga" is
        // appended by the app.
        assertEquals("https://qualitrain.example.com/sso/locations?member=QT-1001&trainingFilter=yoga", awaitPage(activity))
        assertEquals("Find a gym", activity.title)
        // LogAnalyticsTracker logs each funnel event under the Analytics tag as the action
        // followed by its properties map.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "Qlt_Gym_Finder {Source=qlt-locations}" })
    }

    @Test
    fun nonSsoFeatureShowsItsOwnPageWithoutACall() {
        backend = startSignedInBackend()
        connectivity.setActiveNetworkInfo(null)
        val activity = open("gym-map")

        // Offline, an SSO call would end in the no-internet error.
        assertEquals("https://gyms.example.com/map", awaitPage(activity))
        assertEquals("Gym map", activity.title)
    }

    @Test
    fun errorsShowTheirMessageAndRetryLoadsThePage() {
        backend = startSignedInBackend()
        // Looks the feature up while still online, so that opening offline reaches the no-internet
        // message for this feature.
        TortevoApplication.getComponent().featuresRepository().findFeatureById("qlt-locations")
        connectivity.setActiveNetworkInfo(null)
        val activity = open("qlt-locations")
        awaitText("No internet connection. Check your connection and try again.")

        connectivity.setActiveNetworkInfo(online)
        // The port is read before closing so that a new Backend can listen at the address the app
        // already uses.
        val port = URI(backend!!.url()).port
        // With the network back but no server listening, the retry gives the generic error rather
        // than the no-internet one.
        backend!!.close()
        compose.onNodeWithText("Retry").performClick()
        awaitText("Something went wrong.")

        // The new server reads the same data file, so the app's token is still accepted. No
        // training filter was passed, so the address ends at the member id.
        backend = Backend(port)
        compose.onNodeWithText("Retry").performClick()
        assertEquals("https://qualitrain.example.com/sso/locations?member=QT-1001", awaitPage(activity))
    }
}
