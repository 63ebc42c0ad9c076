// Stand-in for the analytics service, which is not rebuilt here: each event is written to the log under the tag
// "Analytics" instead of being sent.
package com.tortevo.mobile.core.analytics

import android.util.Log
import javax.inject.Inject

class LogAnalyticsTracker @Inject constructor() : AnalyticsTracker {
    override fun trackFunnelEvent(action: String, eventProperties: Map<String, String>) {
        Log.i("Analytics", "$action $eventProperties")
    }

    override fun trackScreen(screenName: String) {
        Log.i("Analytics", "screen $screenName")
    }
}
