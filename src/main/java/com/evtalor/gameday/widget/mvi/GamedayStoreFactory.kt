/*
 * Builds the gameday MVIKotlin store from the injected reducer, executor and bootstrapper. The
 * store is named Gameday and starts from State.EMPTY.
 */
package com.evtalor.gameday.widget.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.evtalor.gameday.widget.mvi.GamedayStore.Intent
import com.evtalor.gameday.widget.mvi.GamedayStore.Label
import com.evtalor.gameday.widget.mvi.GamedayStore.State
import javax.inject.Inject

class GamedayStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val reducer: GamedayReducer,
    private val executor: GamedayExecutor,
    private val bootstrapper: GamedayBootstrapper
) {

    /**
     * Each call creates a new store and delegates GamedayStore to it. The ::executor factory
     * returns the one injected executor rather than a new one per store.
     */
    operator fun invoke(): GamedayStore =
        object : GamedayStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "Gameday",
                initialState = State.EMPTY,
                bootstrapper = bootstrapper,
                executorFactory = ::executor,
                reducer = reducer
            ) {}
}
