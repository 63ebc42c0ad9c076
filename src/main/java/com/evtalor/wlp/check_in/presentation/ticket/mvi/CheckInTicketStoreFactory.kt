/*
 * Builds CheckInTicket stores by handing the injected bootstrapper, reducer and executor to the
 * MVIKotlin store factory, with a default State as the starting point. The returned object
 * delegates every Store call to the created store.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Intent
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Label
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.State
import javax.inject.Inject

class CheckInTicketStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val bootstrapper: CheckInTicketBootstrapper,
    private val reducer: CheckInTicketReducer,
    private val executor: CheckInTicketExecutor
) {

    /**
     * Each call creates a new store, but the executor reference always yields the same injected
     * executor instance.
     */
    operator fun invoke(): CheckInTicketStore =
        object : CheckInTicketStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "CheckInTicket",
                initialState = State(),
                bootstrapper = bootstrapper,
                executorFactory = ::executor,
                reducer = reducer
            ) {}
}
