/*
 * Sends a screen view with the given name to the analytics tracker.
 */
package com.evtalor.wlp.check_in.domain.usecase

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import javax.inject.Inject

class TrackAnalyticsScreenUseCase @Inject constructor(private val analytics: AnalyticsTracker) {
    operator fun invoke(screenName: String) = analytics.trackScreen(screenName)
}
