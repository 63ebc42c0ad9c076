/*
 * Starts the check-in ticket screen. It first calls the feedback-event and analytics-screen use
 * cases, then loads the latest check-in and dispatches it as the store's single startup action.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi

import com.evtalor.core.mvi.MviBootstrapper
import com.evtalor.wlp.check_in.domain.usecase.GetLatestCheckInUseCase
import com.evtalor.wlp.check_in.domain.usecase.RegisterCheckInFeedbackEventUseCase
import com.evtalor.wlp.check_in.domain.usecase.TrackAnalyticsScreenUseCase
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Action
import javax.inject.Inject

class CheckInTicketBootstrapper @Inject constructor(
    private val getLatestCheckIn: GetLatestCheckInUseCase,
    private val registerFeedbackEvent: RegisterCheckInFeedbackEventUseCase,
    private val trackAnalyticsScreen: TrackAnalyticsScreenUseCase
) : MviBootstrapper<Action>() {

    override fun invoke() {
        registerFeedbackEvent()
        trackAnalyticsScreen(ANALYTICS_SCREEN_NAME)

        // requireNotNull throws IllegalArgumentException when getLatestCheckIn returns null, so
        // the screen cannot start without a check-in and no action is dispatched.
        val checkIn = requireNotNull(getLatestCheckIn())
        dispatch(Action.CheckInReceived(checkIn))
    }

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "Check in Ticket"
    }
}
