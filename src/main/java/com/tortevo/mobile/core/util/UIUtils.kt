/*
 * Treats a color as dark when its relative luminance, from 0 for black to 1 for white, is below
 * 0.5.
 */
package com.tortevo.mobile.core.util

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

object UIUtils {
    fun isColorDark(@ColorInt color: Int) = ColorUtils.calculateLuminance(color) < 0.5
}
