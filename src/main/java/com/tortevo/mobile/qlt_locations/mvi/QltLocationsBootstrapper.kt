/*
 * Runs once at startup. It reads the feature id and then the screen arguments, one after the
 * other, in the bootstrapper's scope. It passes both to the executor as a single Init action and
 * then records an analytics funnel event for the screen.
 */
package com.tortevo.mobile.qlt_locations.mvi

import com.evtalor.core.mvi.MviBootstrapper
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsArgsUseCase
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsFeatureIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class QltLocationsBootstrapper @Inject constructor(
    private val getFeatureIdUseCase: GetQltLocationsFeatureIdUseCase,
    private val getArgsUseCase: GetQltLocationsArgsUseCase,
    private val analyticsTracker: AnalyticsTracker
) : MviBootstrapper<QltLocationsStore.Action>() {

    override fun invoke() {
        scope.launch {
            val featureId = getFeatureIdUseCase()
            val args = getArgsUseCase()

            // Init is dispatched before the analytics call, so the executor receives it whether
            // tracking succeeds or not.
            dispatch(QltLocationsStore.Action.Init(featureId, args))

            trackEvent(analyticsTracker, featureId)
        }
    }

    /**
     * The feature id that opened the screen is sent as the "Source" property of the funnel event.
     */
    private fun trackEvent(analyticsTracker: AnalyticsTracker, featureId: String) {
        analyticsTracker.trackFunnelEvent(
            action = "Qlt_Gym_Finder",
            eventProperties = mapOf(
                "Source" to featureId
            )
        )
    }
}
