/*
 * A Material button of a given height with fully rounded ends, plus a small height preset.
 */
package com.evtalor.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object EgymButton {
    val heightSmall = 32.dp
}

@Composable
fun EgymButton(modifier: Modifier, text: String, height: Dp, enabled: Boolean, colors: ButtonColors, onClick: () -> Unit) {
    // A corner radius of half the height turns each short end into a semicircle: at heightSmall,
    // 32.dp gives 16.dp corners.
    Button(onClick = onClick, modifier = modifier.height(height), enabled = enabled, shape = RoundedCornerShape(height / 2), colors = colors) {
        Text(text)
    }
}
