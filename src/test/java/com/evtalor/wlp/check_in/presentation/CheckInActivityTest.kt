/*
 * Runs CheckInActivity with Robolectric against a local Backend that is created with each test
 * instance and closed after each test. scan() signs in a user, grants the camera permission,
 * builds the activity and takes its CheckInViewModel. It waits until scanning is enabled and then
 * sends the code as a CodeScanned intent, so no camera is needed. The tests then wait for the
 * ticket or message text. They drive back presses, recreation, saved state and connectivity
 * through the activity controller and the shadows.
 */
package com.evtalor.wlp.check_in.presentation

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInViewModel
import com.tortevo.mobile.drainMainLooper
import com.tortevo.mobile.signIn
import com.tortevo.mobile.startSignedInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CheckInActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = startSignedInBackend()

    @After
    fun stopBackend() {
        backend.close()
        drainMainLooper()
    }

    /** Opens the check-in for [user] with the camera allowed (recreated once if [recreate]), and hands it the code the camera read. */
    private fun scan(code: String, user: Int = 0, recreate: Boolean = false): ActivityController<CheckInActivity> {
        // Signs in the chosen user after the default one that was signed in at construction.
        signIn(backend, user)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(CheckInActivity::class.java).setup().apply { if (recreate) recreate() }
        // The ViewModel comes from the activity's own ViewModelStore, so it is the same instance
        // the screen renders; after a recreate it is the retained one.
        val checkIn = ViewModelProvider(controller.get())[CheckInViewModel::class.java]
        compose.waitUntil(5_000) { checkIn.state.value.scanningEnabled }
        checkIn.accept(CheckInStore.Intent.CodeScanned(code))
        return controller
    }

    private fun awaitText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aScannedCodeOpensItsTicketWhichBackCloses() {
        val activity = scan("GYM-UTR-001").get()

        awaitText("Anna de Vries")
        listOf("Het Gymlokaal Centrum", "Oudegracht 112", "3511 AX Utrecht", "Your first check-in here").forEach {
            compose.onNodeWithText(it).assertExists()
        }
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theTicketOutlivesRecreationButNotTheProcess() {
        val controller = scan("GYM-UTR-001", recreate = true)
        awaitText("Anna de Vries")
        // A configuration change keeps the ViewModel, so the ticket is still shown.
        controller.recreate()
        awaitText("Anna de Vries")

        val state = Bundle()
        // Saving the bundle, destroying the activity and building a new one from the bundle models
        // a process restart: the new ViewModel starts empty, so the scan prompt shows.
        controller.pause().stop().saveInstanceState(state).destroy()
        Robolectric.buildActivity(CheckInActivity::class.java).setup(state)

        awaitText("Scan the gym's code to check in")
    }

    @Test
    fun eachRefusalShowsItsMessage() {
        // Each entry is a user index, a scanned code and the expected message; user 1 is the one
        // whose membership is inactive.
        listOf(
            Triple(0, "NOT-A-GYM", "This is not a gym's check-in code."),
            Triple(0, "GYM-AMS-009", "Sportschool De Hal is not in the network."),
            Triple(0, "GYM-UTR-002", "This gym is not included in your Plus1 membership."),
            Triple(1, "GYM-UTR-001", "Your membership is not active."),
        ).forEach { (user, code, message) ->
            val controller = scan(code, user)
            awaitText(message)
            // Each activity is destroyed before the next scan builds another one.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun withoutInternetTheCheckInWaitsForARetry() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored after the offline check.
        val online = connectivity.activeNetworkInfo
        // Removing the active network is how the test goes offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        scan("GYM-UTR-001")
        awaitText("No internet connection. Check your connection and try again.")

        shadowOf(connectivity).setActiveNetworkInfo(online)
        compose.onNodeWithText("Retry").performClick()

        awaitText("Anna de Vries")
    }
}
