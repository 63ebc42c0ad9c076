/*
 * Reports a shared gameday challenge to the analytics tracker as a funnel event with the given
 * properties.
 */
package com.evtalor.gameday.analytics

import com.tortevo.mobile.core.analytics.AnalyticsTracker

fun trackChallengeShared(analyticsTracker: AnalyticsTracker, properties: MutableMap<String, String>) =
    analyticsTracker.trackFunnelEvent("Gameday_Challenge_Shared", properties)
