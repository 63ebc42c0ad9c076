/*
 * Shows the club from the launch intent in an alert dialog, with its name and address on two
 * lines, and finishes once the dialog closes. Confirming sets the result before the dismiss
 * listener finishes the activity. Cancelling, pressing back or tapping outside leaves the default
 * RESULT_CANCELED.
 */
package com.tortevo.mobile.register.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.Company

/** Asks to confirm the chosen club; a confirmation answers RESULT_OK with the club as [HomeClubFinderActivity.EXTRA_HOME_CLUB]. */
class HomeClubConfirmationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException when the activity starts without the club extra;
        // createIntent always supplies it.
        val club = intent.getParcelableExtra<Company>(HomeClubFinderActivity.EXTRA_HOME_CLUB)!!
        // Every way of closing the dialog reaches the dismiss listener, so the activity finishes
        // whichever button was pressed, with any result the positive button set.
        AlertDialog.Builder(this)
            .setTitle(R.string.home_club_confirmation_title)
            .setMessage("${club.name}\n${club.address}")
            .setPositiveButton(R.string.home_club_confirm) { _, _ ->
                setResult(RESULT_OK, Intent().putExtra(HomeClubFinderActivity.EXTRA_HOME_CLUB, club))
            }
            .setNegativeButton(R.string.button_cancel, null)
            .setOnDismissListener { finish() }
            .show()
    }

    companion object {
        /**
         * Stores the club under the same key onCreate reads.
         */
        fun createIntent(context: Context, club: Company): Intent =
            Intent(context, HomeClubConfirmationActivity::class.java).putExtra(HomeClubFinderActivity.EXTRA_HOME_CLUB, club)
    }
}
