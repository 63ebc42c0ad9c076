package com.evtalor.ui.theme

import androidx.compose.ui.graphics.Color

// Apart from Color.kt: black0 and Black0 would otherwise clash on the JVM.
val black0 = Black0
val black100 = Color(0xFF000000)
