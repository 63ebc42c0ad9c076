/*
 * Renders the check-in screen with the membership error set and all other state fields at their
 * defaults.
 */
package com.evtalor.wlp.check_in.presentation.scan

import androidx.compose.runtime.Composable
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore

@Composable
fun CheckInScreenMembershipError() {
    CheckInScreen(
        state = CheckInStore.State(error = CheckInStore.State.Error.Membership)
    )
}
