/*
 * Declares the check-in scan store's contract: the intents the screen sends, the state it renders,
 * the permission action, the messages the executor hands the reducer, and the labels for one-off
 * navigation.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.fondesa.kpermissions.PermissionStatus

interface CheckInStore : Store<CheckInStore.Intent, CheckInStore.State, CheckInStore.Label> {

    sealed interface Intent {
        object RequestCameraPermission : Intent
        data class CodeScanned(val code: String) : Intent
        object RetryCheckIn : Intent
        object Dismiss : Intent
        object OpenSettings : Intent
        object Close : Intent
    }

    /**
     * Every field defaults to false or null, so State() has the camera not permitted and
     * scanningEnabled false.
     */
    data class State(
        val cameraPermitted: Boolean = false,
        val checkingIn: Boolean = false,
        val dialog: Dialog? = null,
        val error: Error? = null,
    ) {
        /** Codes are read only while nothing else is going on. */
        val scanningEnabled get() = cameraPermitted && !checkingIn && dialog == null && error == null

        /**
         * Set only for failed check-ins other than no internet; Dismissed and CheckingIn clear it.
         */
        sealed interface Error {
            object Membership : Error
            object WrongCode : Error
            object NotInPlus1Membership : Error
            object Relogin : Error
            data class FacilityNotInNetwork(val facilityName: String) : Error
            data class General(val reason: String) : Error
        }
    }

    /**
     * At most one dialog is held at a time, and any dialog blocks scanning.
     */
    enum class Dialog { PERMISSION_RATIONALE, PERMISSION_PERMANENTLY_DENIED, NO_INTERNET }

    sealed interface Action {
        data class CameraPermissionChanged(val statuses: List<PermissionStatus>) : Action
    }

    /**
     * Produced only by the executor and consumed only by the reducer; the screen never sends
     * these.
     */
    sealed interface Msg {
        data class PermissionChanged(val statuses: List<PermissionStatus>) : Msg
        object CheckingIn : Msg
        data class CheckInFailed(val error: Throwable) : Msg
        object Dismissed : Msg
    }

    sealed interface Label {
        object OpenTicket : Label
        object OpenSettings : Label
        object Close : Label
    }
}
