/*
 * Holds the ticket screen's store, made from its factory when the view model is built.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi

import com.evtalor.core.mvi.MviViewModel
import javax.inject.Inject

class CheckInTicketViewModel @Inject constructor(storeFactory: CheckInTicketStoreFactory) :
    MviViewModel<CheckInTicketStore.Intent, CheckInTicketStore.State, CheckInTicketStore.Label>(storeFactory())
