package com.evtalor.core.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Keeps a screen's store for as long as the screen lives, and disposes of it after. */
abstract class MviViewModel<Intent : Any, State : Any, Label : Any>(
    private val store: Store<Intent, State, Label>,
) : ViewModel() {
    val state: StateFlow<State> = store.stateFlow(viewModelScope)
    val labels: Flow<Label> = store.labels

    fun accept(intent: Intent) = store.accept(intent)

    override fun onCleared() = store.dispose()
}

/** Hands each label the view model's store publishes to [onLabel], until the calling coroutine ends. */
suspend fun <Label : Any> collectLabels(viewModel: MviViewModel<*, *, Label>, onLabel: (Label) -> Unit) =
    viewModel.labels.collect { onLabel(it) }
