/*
 * Turns the check-in screen's intents and the camera-permission action into reducer messages and
 * one-off labels. A scanned code starts a check-in only while the state's scanningEnabled holds.
 * checkIn marks the state as checking in, then runs the use case in the executor's coroutine
 * scope. Success tracks analytics, saves the result and publishes OpenTicket; failure tracks
 * analytics and dispatches CheckInFailed. The last code tried is kept so RetryCheckIn can repeat
 * it.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi

import com.evtalor.core.mvi.MviExecutor
import com.evtalor.wlp.check_in.data.local.LastCheckInRepository
import com.evtalor.wlp.check_in.domain.AnalyticFunnelConstants
import com.evtalor.wlp.check_in.domain.usecase.CheckInUseCase
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Action
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Intent
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Label
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Msg
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.State
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.permissions.qualifier.Camera
import kotlinx.coroutines.launch
import javax.inject.Inject

class CheckInExecutor @Inject constructor(
    @Camera private val cameraPermissionRequest: PermissionRequest,
    private val checkIn: CheckInUseCase,
    private val lastCheckInRepository: LastCheckInRepository,
    private val analytics: AnalyticsTracker,
) : MviExecutor<Intent, Action, State, Msg, Label>() {

    /**
     * The code of the latest attempt, set before the use case runs; while it is still null,
     * RetryCheckIn does nothing.
     */
    private var lastCode: String? = null

    override fun executeAction(action: Action, getState: () -> State) {
        when (action) {
            is Action.CameraPermissionChanged -> dispatch(Msg.PermissionChanged(action.statuses))
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        // CheckingIn sets checkingIn, so a code scanned while a check-in runs fails the
        // scanningEnabled test and is dropped; RetryCheckIn skips that test, so it also works
        // while an error is shown.
        when (intent) {
            is Intent.RequestCameraPermission -> requestCameraPermission()
            is Intent.CodeScanned -> if (getState().scanningEnabled) checkIn(intent.code)
            is Intent.RetryCheckIn -> lastCode?.let(::checkIn)
            is Intent.Dismiss -> dispatch(Msg.Dismissed)
            is Intent.OpenSettings -> publish(Label.OpenSettings)
            is Intent.Close -> publish(Label.Close)
        }
    }

    /** A permission already given needs no request: its status is taken as the request's result. */
    private fun requestCameraPermission() {
        val statuses = cameraPermissionRequest.checkStatus()
        if (statuses.allGranted()) dispatch(Msg.PermissionChanged(statuses)) else cameraPermissionRequest.send()
    }

    private fun checkIn(code: String) {
        // Stored before anything else, so a retry after a failure resends this same code.
        lastCode = code
        // The reducer sets checkingIn and clears any dialog and error, which keeps scanningEnabled
        // false until the outcome arrives.
        dispatch(Msg.CheckingIn)
        scope.launch {
            checkIn.invoke(code)
                .onSuccess {
                    analytics.trackFunnelEvent(AnalyticFunnelConstants.EVENT_CHECK_IN_SUCCESS)
                    // On success no message is dispatched, so checkingIn stays true and scanning
                    // stays off while OpenTicket moves the screen on.
                    lastCheckInRepository.update(it)
                    publish(Label.OpenTicket)
                }
                .onFailure {
                    analytics.trackFunnelEvent(AnalyticFunnelConstants.EVENT_CHECK_IN_FAILURE)
                    // The reducer resets checkingIn and picks either a dialog or an error from
                    // this exception.
                    dispatch(Msg.CheckInFailed(it))
                }
        }
    }
}
