package com.evtalor.ui.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/** A dialog with a message and two buttons; the negative one dismisses it unless it is given its own click. */
@Composable
fun EgymAlert(
    positiveClick: () -> Unit,
    modifier: Modifier,
    title: String? = null,
    message: String,
    positiveButton: String,
    negativeButton: String,
    onDismissRequest: () -> Unit = {},
    negativeClick: () -> Unit = onDismissRequest,
    properties: DialogProperties,
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onClick = positiveClick) { Text(positiveButton) } },
    modifier = modifier,
    dismissButton = { TextButton(onClick = negativeClick) { Text(negativeButton) } },
    title = title?.let { { Text(it) } },
    text = { Text(message) },
    properties = properties,
)
