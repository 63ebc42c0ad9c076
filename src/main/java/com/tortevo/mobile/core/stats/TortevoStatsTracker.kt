/*
 * Keeps one lazily created instance per process. It holds the application context rather than the
 * caller's context.
 */
package com.tortevo.mobile.core.stats

import android.content.Context

class TortevoStatsTracker private constructor(private val context: Context) {
    companion object {
        private var instance: TortevoStatsTracker? = null

        /**
         * Synchronized so that two first callers on different threads cannot create two instances.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context) =
            instance ?: TortevoStatsTracker(context.applicationContext).also { instance = it }
    }
}
