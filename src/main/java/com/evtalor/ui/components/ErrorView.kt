/*
 * Shows an error message, by default the base module's generic one, centred above a retry button
 * that calls onRefreshClicked.
 */
package com.evtalor.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tortevo.mobile.base.R

@Composable
fun ErrorView(
    modifier: Modifier,
    message: String = stringResource(R.string.something_went_wrong),
    onRefreshClicked: () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so the column spans the width it is
    // given and centres both children in it.
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message)
        VerticalSpacer(height = 8.dp)
        Button(onClick = onRefreshClicked) { Text(stringResource(R.string.retry)) }
    }
}
