/*
 * Runs when the check-in store starts. It first records the funnel category event and the "Check
 * in QR" screen view. It then dispatches each camera permission status list to the store as a
 * CameraPermissionChanged action.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi

import com.evtalor.core.mvi.MviBootstrapper
import com.evtalor.wlp.check_in.domain.AnalyticFunnelConstants
import com.evtalor.wlp.check_in.domain.usecase.TrackAnalyticsScreenUseCase
import com.evtalor.wlp.check_in.presentation.scan.mvi.CheckInStore.Action
import com.fondesa.kpermissions.coroutines.flow
import com.fondesa.kpermissions.request.PermissionRequest
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.permissions.qualifier.Camera
import javax.inject.Inject
import kotlinx.coroutines.launch

class CheckInBootstrapper @Inject constructor(
    @Camera private val cameraPermissionRequest: PermissionRequest,
    private val analytics: AnalyticsTracker,
    private val trackAnalyticsScreen: TrackAnalyticsScreenUseCase,
) : MviBootstrapper<Action>() {

    override fun invoke() {
        // Both analytics calls run before the permission collection is launched.
        analytics.trackFunnelEvent(AnalyticFunnelConstants.CATEGORY)
        trackAnalyticsScreen("Check in QR")
        // The collection runs in the bootstrapper's scope and keeps dispatching until the flow
        // ends or that scope is cancelled.
        scope.launch {
            // Forward every camera permission result to the store
            cameraPermissionRequest.flow().collect { statuses ->
                dispatch(Action.CameraPermissionChanged(statuses))
            }
        }
    }
}
