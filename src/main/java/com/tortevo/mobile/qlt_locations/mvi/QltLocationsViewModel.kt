/*
 * Builds an MVIKotlin store named QltLocations from the injected reducer, executor and
 * bootstrapper, starting from the default State, and hands it to MviViewModel. The anonymous
 * object delegates Store to the factory's result so it also satisfies QltLocationsStore. The
 * executor factory returns the one injected executor rather than building a new one.
 */
package com.tortevo.mobile.qlt_locations.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.evtalor.core.mvi.MviViewModel
import com.tortevo.mobile.qlt_locations.mvi.QltLocationsStore.Intent
import com.tortevo.mobile.qlt_locations.mvi.QltLocationsStore.Label
import com.tortevo.mobile.qlt_locations.mvi.QltLocationsStore.State
import javax.inject.Inject

class QltLocationsViewModel @Inject constructor(
    storeFactory: StoreFactory,
    reducer: QltLocationsReducer,
    executor: QltLocationsExecutor,
    bootstrapper: QltLocationsBootstrapper,
) : MviViewModel<Intent, State, Label>(
    object : QltLocationsStore, Store<Intent, State, Label> by storeFactory.create(
        name = "QltLocations",
        initialState = State(),
        bootstrapper = bootstrapper,
        executorFactory = { executor },
        reducer = reducer,
    ) {}
)
