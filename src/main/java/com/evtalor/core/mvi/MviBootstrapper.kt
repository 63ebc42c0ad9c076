package com.evtalor.core.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper

/** A store's bootstrapper: [invoke] dispatches its actions, from [scope] when it waits for something. */
abstract class MviBootstrapper<Action : Any> : CoroutineBootstrapper<Action>()
