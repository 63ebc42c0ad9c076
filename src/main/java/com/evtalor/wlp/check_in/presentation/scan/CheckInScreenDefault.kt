/*
 * Renders the check-in screen from a default-constructed store state.
 */
package com.evtalor.wlp.check_in.presentation.scan

import androidx.compose.runtime.Composable
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore

@Composable
fun CheckInScreenDefault() {
    CheckInScreen(
        state = CheckInStore.State()
    )
}
