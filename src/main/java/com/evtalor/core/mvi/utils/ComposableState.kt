package com.evtalor.core.mvi.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.evtalor.core.mvi.MviViewModel

/** The view model's current state; the caller recomposes with each new one. */
@Composable
fun <State : Any> MviViewModel<*, State, *>.composableState(): State = state.collectAsState().value
