package com.evtalor.core.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/** A store's executor, handed the store's current state as `getState` with each intent and action. */
abstract class MviExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> :
    CoroutineExecutor<Intent, Action, State, Message, Label>() {

    open fun executeIntent(intent: Intent, getState: () -> State) {}

    open fun executeAction(action: Action, getState: () -> State) {}

    final override fun executeIntent(intent: Intent) = executeIntent(intent, ::state)

    final override fun executeAction(action: Action) = executeAction(action, ::state)
}
