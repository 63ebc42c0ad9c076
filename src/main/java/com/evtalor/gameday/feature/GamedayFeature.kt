/*
 * Reads the gameday settings out of the feature's raw values map. Any key that is missing, or that
 * holds another type, gives null rather than an error.
 */
package com.evtalor.gameday.feature

import android.net.Uri
import com.evtalor.gameday.domain.model.MachineChallenge
import com.tortevo.mobile.core.model.features.dto.LocalizedValue
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

class GamedayFeature(values: Map<String, Any?>) : BaseKotlinFeature(values) {
    class WidgetConfig(val localizedTitle: LocalizedValue?)

    /**
     * For example, a widgetConfig map without localizedTitle still gives a config, with a null
     * title; a widgetConfig that is not a map gives null.
     */
    fun widgetConfig() = (values["widgetConfig"] as? Map<*, *>)?.let {
        WidgetConfig((it["localizedTitle"] as? Map<*, *>)?.let(::LocalizedValue))
    }

    /** The web page with the challenge's leaderboard. */
    fun leaderboardLink(challenge: MachineChallenge): Uri? =
        (values["leaderboardUrl"] as? String)?.let { Uri.parse(it).buildUpon().appendPath(challenge.id).build() }
}
