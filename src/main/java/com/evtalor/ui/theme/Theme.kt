/*
 * Text styles reached as EgymTheme.typography, and a theme composable that is plain MaterialTheme
 * with its defaults.
 */
package com.evtalor.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object EgymTheme {
    val typography = EgymTypography
}

object EgymTypography {
    /**
     * Each heading's line height is 6 sp above its font size.
     */
    val h1Bold = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    val h2Bold = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Bold)
    val h2Semibold = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold)
    /**
     * No weight is set here, so text in this style gets the default weight.
     */
    val body2Regular = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}

@Composable
fun EgymTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
