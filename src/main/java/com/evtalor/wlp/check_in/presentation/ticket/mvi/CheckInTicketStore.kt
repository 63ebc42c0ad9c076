/*
 * Declares the MVI contract for the check-in ticket screen. The bootstrapper emits Action, and the
 * executor turns it into Msg while also handling Intent. The reducer maps Msg to State, and Label
 * tells the view to finish.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.evtalor.wlp.check_in.data.model.CheckInResult

interface CheckInTicketStore : Store<CheckInTicketStore.Intent, CheckInTicketStore.State, CheckInTicketStore.Label> {

    sealed interface Intent {
        object ScreenResumed : Intent

        object BackClicked : Intent
    }

    /**
     * These defaults show until Init arrives, and isFirstCheckIn starts as true.
     */
    data class State(
        val name: String = "",
        val date: String = "",
        val time: String = "",
        val facilityName: String = "",
        val street: String = "",
        val city: String = "",
        val isFirstCheckIn: Boolean = true
    )

    sealed interface Msg {
        data class Init(val checkIn: CheckInResult) : Msg
    }

    sealed interface Label {
        object Finish : Label
    }

    sealed interface Action {
        data class CheckInReceived(val checkIn: CheckInResult) : Action
    }
}
