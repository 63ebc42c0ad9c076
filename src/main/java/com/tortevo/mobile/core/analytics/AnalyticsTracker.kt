/*
 * Reports two kinds of analytics event: funnel actions with optional string properties, and screen
 * views.
 */
package com.tortevo.mobile.core.analytics

interface AnalyticsTracker {
    fun trackFunnelEvent(action: String, eventProperties: Map<String, String> = emptyMap())

    fun trackScreen(screenName: String)
}
