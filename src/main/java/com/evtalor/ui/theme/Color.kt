/*
 * Opaque ARGB colour constants; Black0 is 0xFFFFFFFF, which is white.
 */
package com.evtalor.ui.theme

import androidx.compose.ui.graphics.Color

val Black0 = Color(0xFFFFFFFF)
val Black60 = Color(0xFF666666)
val Black80 = Color(0xFF333333)
val DarkGrey = Color(0xFFA9A9A9)
val Gold50 = Color(0xFFE5BD44)
