/*
 * Opens the home club finder under Robolectric against the local Backend and checks how it
 * finishes. The first test picks a club and builds the confirmation activity that the finder
 * started. It confirms that activity's dialog and hands its result back, expecting the finder to
 * return the chosen club. The second test hands the finder an OK result without a club and expects
 * a cancel.
 */
package com.tortevo.mobile.register.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.idleUntil
import com.tortevo.mobile.startSignedInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeClubFinderActivityTest {
    private val backend = startSignedInBackend()

    @After
    fun stopBackend() = backend.close()

    private fun openFinder(showPrompt: Boolean): HomeClubFinderActivity =
        Robolectric.buildActivity(
            HomeClubFinderActivity::class.java,
            HomeClubFinderActivity.createIntent(RuntimeEnvironment.getApplication(), showPrompt),
        ).setup().get()

    @Test
    fun aConfirmedClubGoesBackToTheCaller() {
        val finder = openFinder(true)
        assertEquals(View.VISIBLE, finder.findViewById<View>(R.id.home_club_finder_section)!!.visibility)
        val list = finder.findViewById<ListView>(R.id.club_list)!!
        // Waits until the list holds its three clubs from the server.
        idleUntil { list.adapter?.count == 3 }

        // Position 1 is the second row, which the test expects to be Het Gymlokaal Oost.
        list.performItemClick(null, 1, 1)
        val started = shadowOf(finder).nextStartedActivityForResult
        assertEquals(HomeClubFinderActivity.REQUEST_HOME_CLUB_UUID, started.requestCode)
        // Robolectric does not launch the started activity, so the confirmation is built from the
        // recorded intent.
        val confirmation = Robolectric.buildActivity(HomeClubConfirmationActivity::class.java, started.intent).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button finishes the confirmation, and only then are its result code and
        // intent set.
        idleUntil { confirmation.isFinishing }
        // The confirmation's result is handed to the finder by hand. receiveResult matches it to
        // the request by the started intent.
        shadowOf(finder).receiveResult(started.intent, shadowOf(confirmation).resultCode, shadowOf(confirmation).resultIntent)

        assertTrue(finder.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(finder).resultCode)
        val club = shadowOf(finder).resultIntent.getParcelableExtra<Company>(HomeClubFinderActivity.EXTRA_HOME_CLUB)
        assertEquals("Het Gymlokaal Oost", club?.name)
    }

    @Test
    fun aResultWithoutAClubCancels() {
        val finder = openFinder(false)
        assertEquals(View.GONE, finder.findViewById<View>(R.id.home_club_finder_section)!!.visibility)

        // An OK result whose intent has no home club extra must still finish the finder, but with
        // RESULT_CANCELED.
        finder.onActivityResult(HomeClubFinderActivity.REQUEST_HOME_CLUB_UUID, Activity.RESULT_OK, Intent())

        assertTrue(finder.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(finder).resultCode)
    }
}
