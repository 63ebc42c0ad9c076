/*
 * Shows the permanently-denied permission dialog on a full-screen white background, with both
 * callbacks doing nothing.
 */
package com.evtalor.wlp.check_in.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun PermissionPermanentlyDeniedDialogScreen() {
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Both lambda arguments are empty, so any action the dialog reports is ignored.
        PermissionPermanentlyDeniedDialog({}, {})
    }
}
