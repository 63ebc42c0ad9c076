/*
 * Builds the check-in store by wrapping the MVIKotlin store from the injected StoreFactory in an
 * object that implements CheckInStore through delegation.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Intent
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Label
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.State
import javax.inject.Inject

class CheckInStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val bootstrapper: CheckInBootstrapper,
    private val reducer: CheckInReducer,
    private val executor: CheckInExecutor
) {

    /**
     * Each call creates a new store starting from State(). executorFactory returns the one
     * injected executor every time, so all stores from this factory share it and its lastCode.
     */
    operator fun invoke(): CheckInStore =
        object : CheckInStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "CheckIn",
                initialState = State(),
                bootstrapper = bootstrapper,
                executorFactory = ::executor,
                reducer = reducer
            ) {}
}
