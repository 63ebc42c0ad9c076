/*
 * Runs action each time the composition's lifecycle reaches state, which is STARTED by default.
 */
package com.evtalor.wlp.check_in.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Composable
fun RepeatOnLifecycleEffect(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on Unit, so later state or action values from recomposition are ignored.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(state) {
            action()
        }
    }
}
