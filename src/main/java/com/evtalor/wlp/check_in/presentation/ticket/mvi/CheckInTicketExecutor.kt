/*
 * Turns store inputs into messages and labels. The startup CheckInReceived action becomes an Init
 * message for the reducer. User intents never change state; they only decide whether to publish
 * Finish to the view.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi

import com.evtalor.core.mvi.MviExecutor
import com.evtalor.wlp.check_in.domain.usecase.CheckInTicketExpirationUseCase
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Action
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Intent
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Label
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Msg
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.State
import javax.inject.Inject

class CheckInTicketExecutor @Inject constructor(
    private val shouldCloseTicket: CheckInTicketExpirationUseCase
) : MviExecutor<Intent, Action, State, Msg, Label>() {

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.CheckInReceived -> dispatch(Msg.Init(action.checkIn))
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.ScreenResumed -> {
                // The expiration use case is asked again on every resume. A true result finishes
                // the screen, and false leaves it open until a later resume or a back click.
                if (shouldCloseTicket()) {
                    publish(Label.Finish)
                }
            }

            is Intent.BackClicked -> {
                // Back always finishes the screen, without asking the expiration use case.
                publish(Label.Finish)
            }
        }
    }
}
