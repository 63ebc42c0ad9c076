/*
 * Three alert dialogs wrap EgymAlert with fixed string resources, each passing its positive
 * callback as positiveClick and sharing defaultDialogProperties. The caller supplies the callbacks
 * and decides when each dialog is shown.
 */
package com.evtalor.wlp.check_in.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.evtalor.ui.components.EgymAlert
import com.evtalor.ui.theme.EgymTheme
import com.evtalor.wlp_check_in.R
import com.tortevo.mobile.base.R as BaseR

/**
 * All three dialogs below share these properties, so neither a back press nor a tap outside the
 * window dismisses them.
 */
val defaultDialogProperties = DialogProperties(
    dismissOnBackPress = false,
    dismissOnClickOutside = false
)

@Composable
fun PermissionRationaleDialog(
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismiss goes to onDismissRequest, and no negativeClick is passed, unlike
    // PermissionPermanentlyDeniedDialog.
    EgymAlert(
        positiveClick = onRetry,
        modifier = modifier,
        title = stringResource(R.string.permission_denied),
        message = stringResource(R.string.android_camera_permission_deny_confirmation),
        positiveButton = stringResource(BaseR.string.retry),
        negativeButton = stringResource(R.string.im_sure),
        onDismissRequest = onDismiss,
        properties = defaultDialogProperties
    )
}

@Composable
fun PermissionPermanentlyDeniedDialog(
    onOpenSettings: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the other two dialogs, onDismiss is wired to negativeClick here and no
    // onDismissRequest is given.
    EgymAlert(
        positiveClick = onOpenSettings,
        modifier = modifier,
        title = stringResource(BaseR.string.title_permission_denied),
        message = stringResource(R.string.message_camera_permission_denied),
        positiveButton = stringResource(BaseR.string.open_settings),
        negativeButton = stringResource(BaseR.string.button_cancel),
        negativeClick = onDismiss,
        properties = defaultDialogProperties
    )
}

@Composable
fun NoInternetDialog(
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // No title is passed, only the message and the retry and close labels, and onDismiss goes to
    // onDismissRequest.
    EgymAlert(
        positiveClick = onRetry,
        modifier = modifier,
        message = stringResource(BaseR.string.no_internet_connection),
        positiveButton = stringResource(BaseR.string.retry),
        negativeButton = stringResource(BaseR.string.close),
        onDismissRequest = onDismiss,
        properties = defaultDialogProperties
    )
}

@Preview
@Composable
fun Dialog_Preview() {
    EgymTheme {
    }
}
