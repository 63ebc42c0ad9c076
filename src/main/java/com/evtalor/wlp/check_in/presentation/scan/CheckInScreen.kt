/*
 * Lays out the scan step of check-in over a black background: a full-screen camera, a title, a
 * spinner while checking in, an error panel at the bottom, and at most one dialog chosen by the
 * state. Every user action goes up as a CheckInStore intent through onIntent. The camera reports
 * codes only while the state's scanningEnabled is true. Each error maps to a localised string, two
 * of them with an argument.
 */
package com.evtalor.wlp.check_in.presentation.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evtalor.ui.components.ScreenLoadingState
import com.evtalor.ui.theme.EgymTheme
import com.evtalor.ui.theme.black0
import com.evtalor.ui.theme.black100
import com.evtalor.wlp.check_in.presentation.common.NoInternetDialog
import com.evtalor.wlp.check_in.presentation.common.PermissionPermanentlyDeniedDialog
import com.evtalor.wlp.check_in.presentation.common.PermissionRationaleDialog
import com.evtalor.wlp.check_in.presentation.common.RepeatOnLifecycleEffect
import com.evtalor.wlp.check_in.presentation.common.camera.ScanCodeCamera
import com.evtalor.wlp.check_in.presentation.common.camera.ScanCodeCameraState
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Dialog
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Intent
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.State
import com.evtalor.wlp_check_in.R
import com.tortevo.mobile.base.R as BaseR

/** The camera reading the gym's code; each failure shows its message, or its dialog, until dismissed. */
@Composable
fun CheckInScreen(state: State, onIntent: (Intent) -> Unit = {}) {
    // The permission intent goes through RepeatOnLifecycleEffect rather than a one-off effect, so
    // it can be sent again as the lifecycle repeats; the store decides what follows.
    RepeatOnLifecycleEffect { onIntent(Intent.RequestCameraPermission) }
    Box(Modifier.fillMaxSize().background(black100)) {
        // The store controls scanning through scanningEnabled, and every code read becomes a
        // CodeScanned intent.
        ScanCodeCamera(
            modifier = Modifier.fillMaxSize(),
            state = ScanCodeCameraState(scanningEnabled = state.scanningEnabled),
            onScanResult = { onIntent(Intent.CodeScanned(it)) }
        )
        Text(
            text = stringResource(R.string.wlp_scan_gym_code_to_check_in),
            modifier = Modifier.align(Alignment.TopCenter).padding(24.dp),
            color = black0,
            style = EgymTheme.typography.h2Semibold
        )
        // The spinner is drawn over the camera, which keeps running; whether codes are still read
        // depends only on scanningEnabled.
        if (state.checkingIn) ScreenLoadingState()
        // A non-null error shows a white panel at the bottom. Its Retry button sends Dismiss, not
        // RetryCheckIn, and the store's handling of Dismiss decides what follows.
        state.error?.let { error ->
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(black0).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(errorMessage(error), textAlign = TextAlign.Center, style = EgymTheme.typography.body2Regular)
                Button(onClick = { onIntent(Intent.Dismiss) }, Modifier.padding(top = 16.dp)) {
                    Text(stringResource(BaseR.string.retry))
                }
            }
        }
    }
    // Dialogs are drawn after the Box, on top of it. Dismissing either permission dialog sends
    // Close, while dismissing the no-internet dialog sends only Dismiss.
    when (state.dialog) {
        Dialog.PERMISSION_RATIONALE ->
            PermissionRationaleDialog(onRetry = { onIntent(Intent.RequestCameraPermission) }, onDismiss = { onIntent(Intent.Close) })
        Dialog.PERMISSION_PERMANENTLY_DENIED ->
            PermissionPermanentlyDeniedDialog(onOpenSettings = { onIntent(Intent.OpenSettings) }, onDismiss = { onIntent(Intent.Close) })
        // Retry here sends RetryCheckIn, unlike the error panel's button.
        Dialog.NO_INTERNET -> NoInternetDialog(onRetry = { onIntent(Intent.RetryCheckIn) }, onDismiss = { onIntent(Intent.Dismiss) })
        null -> Unit
    }
}

/**
 * Picks the localised string for each error; FacilityNotInNetwork and General put their facility
 * name or reason into the placeholder. The when is an exhaustive expression, so a new State.Error
 * case needs a branch here.
 */
@Composable
private fun errorMessage(error: State.Error) = when (error) {
    State.Error.Membership -> stringResource(R.string.wlp_membership_inactive_error)
    State.Error.WrongCode -> stringResource(R.string.wlp_qr_code_is_wrong)
    State.Error.NotInPlus1Membership -> stringResource(R.string.wlp_gym_not_included_in_plus1_membership)
    State.Error.Relogin -> stringResource(R.string.wlp_try_relogin_or_check_membership)
    is State.Error.FacilityNotInNetwork -> stringResource(R.string.wlp_facility_not_in_network_error_S, error.facilityName)
    is State.Error.General -> stringResource(R.string.general_error_try_again_S, error.reason)
}
