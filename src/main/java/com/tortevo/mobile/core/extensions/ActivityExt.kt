/*
 * Window helpers for activities. One sets the status and navigation bar colours and the tone of
 * the status bar icons. The other pads the content container by the top system bar inset whenever
 * insets are applied.
 */
package com.tortevo.mobile.core.extensions

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

fun Activity.setSystemBarsColors(statusColor: Int, navColor: Int, statusBarHasDarkContent: Boolean) {
    window.statusBarColor = statusColor
    window.navigationBarColor = navColor
    // True gives dark status bar icons, which suit a light statusColor; false gives light icons.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = statusBarHasDarkContent
}

/** Pads the content container by the top system bar inset that reaches it. */
fun Activity.applyTopWindowInsetToRootContentContainer() {
    // Runs again on each insets change, such as a rotation. It returns the insets unconsumed, so
    // the container's children still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(requireViewById<View>(android.R.id.content)) { view, insets ->
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        insets
    }
}
