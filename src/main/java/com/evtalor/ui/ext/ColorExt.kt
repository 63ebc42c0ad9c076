package com.evtalor.ui.ext

import androidx.compose.ui.graphics.Color

/** A colour written `#RRGGBB` or `#AARRGGBB`. */
fun Color.Companion.parse(color: String) = Color(android.graphics.Color.parseColor(color))
