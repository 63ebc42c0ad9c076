/*
 * Folds check-in messages into a new State and decides which dialog or error the screen shows.
 * Permission changes set cameraPermitted and pick a dialog. A failed check-in becomes either the
 * NO_INTERNET dialog or a typed State.Error through toError.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi

import com.arkivanov.mvikotlin.core.store.Reducer
import com.evtalor.wlp.check_in.domain.CheckInException
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Dialog
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Msg
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.State
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.tortevo.mobile.core.exception.NoInternetException
import javax.inject.Inject

class CheckInReducer @Inject constructor() : Reducer<State, Msg> {

    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.PermissionChanged -> copy(
            cameraPermitted = msg.statuses.allGranted(),
            dialog = when {
                // Checked in order: all granted clears the dialog; otherwise a permanent denial
                // wins over a rationale. If neither applies, the current dialog is kept.
                msg.statuses.allGranted() -> null
                msg.statuses.anyPermanentlyDenied() -> Dialog.PERMISSION_PERMANENTLY_DENIED
                msg.statuses.anyShouldShowRationale() -> Dialog.PERMISSION_RATIONALE
                else -> dialog
            }
        )
        is Msg.CheckingIn -> copy(checkingIn = true, dialog = null, error = null)
        is Msg.CheckInFailed -> if (msg.error is NoInternetException) {
            // A no-internet failure shows a dialog and leaves error as CheckingIn cleared it.
            copy(checkingIn = false, dialog = Dialog.NO_INTERNET)
        } else {
            copy(checkingIn = false, error = msg.error.toError())
        }
        is Msg.Dismissed -> copy(dialog = null, error = null)
    }

    /**
     * Known check-in exceptions map to their own errors. Anything else becomes General with its
     * message, or with its class's simple name when the message is null, so reason is never null.
     */
    private fun Throwable.toError(): State.Error = when (this) {
        is CheckInException.WrongCode -> State.Error.WrongCode
        is CheckInException.MembershipInactive -> State.Error.Membership
        is CheckInException.NotInPlus1Membership -> State.Error.NotInPlus1Membership
        is CheckInException.InvalidToken -> State.Error.Relogin
        is CheckInException.FacilityNotInNetwork -> State.Error.FacilityNotInNetwork(facilityName)
        else -> State.Error.General(message ?: javaClass.simpleName)
    }
}
