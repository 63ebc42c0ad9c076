/*
 * Plain JUnit tests of CheckInReducer, applied to a state through State.reduce. permission()
 * reduces a single permission status from a default State. The tests follow how permission results
 * and check-in outcomes set scanning, the dialog and the error.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi

import android.Manifest
import com.evtalor.wlp.check_in.domain.CheckInException
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Dialog
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Msg
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.State
import com.fondesa.kpermissions.PermissionStatus
import com.tortevo.mobile.core.exception.NoInternetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckInReducerTest {
    private val reducer = CheckInReducer()

    private fun State.reduce(msg: Msg) = with(reducer) { reduce(msg) }

    private fun permission(status: PermissionStatus) = State().reduce(Msg.PermissionChanged(listOf(status)))

    @Test
    fun theCameraPermissionDecidesScanningAndItsDialog() {
        val camera = Manifest.permission.CAMERA
        assertTrue(permission(PermissionStatus.Granted(camera)).scanningEnabled)
        // A denial that can still be explained asks for the rationale; a permanent denial shows
        // its own dialog and leaves scanning off.
        assertEquals(Dialog.PERMISSION_RATIONALE, permission(PermissionStatus.Denied.ShouldShowRationale(camera)).dialog)
        assertEquals(Dialog.PERMISSION_PERMANENTLY_DENIED, permission(PermissionStatus.Denied.Permanently(camera)).dialog)
        assertFalse(permission(PermissionStatus.Denied.Permanently(camera)).scanningEnabled)
    }

    @Test
    fun aFailureStopsScanningWithItsErrorOrTheNoInternetDialog() {
        // Checking in turns scanning off even with the camera permitted.
        val scanning = State(cameraPermitted = true).reduce(Msg.CheckingIn)
        assertFalse(scanning.scanningEnabled)

        val notInNetwork = scanning.reduce(Msg.CheckInFailed(CheckInException.FacilityNotInNetwork("De Hal")))
        assertEquals(State.Error.FacilityNotInNetwork("De Hal"), notInNetwork.error)
        // A NoInternetException is shown as a dialog rather than as an error state.
        assertEquals(Dialog.NO_INTERNET, scanning.reduce(Msg.CheckInFailed(NoInternetException())).dialog)
        // Dismissing the error turns scanning back on, since the camera is still permitted.
        assertTrue(notInNetwork.reduce(Msg.Dismissed).scanningEnabled)
    }
}
