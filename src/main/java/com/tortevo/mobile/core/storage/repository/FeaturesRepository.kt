/*
 * Loads the user's features once from the features endpoint and turns each raw map into a typed
 * feature chosen by its type value. Lookups by id are then answered from that list. The first
 * lookup blocks its thread while the request runs on the IO dispatcher, and later lookups use the
 * cached list. A failed load caches nothing, so the next lookup tries again.
 */
package com.tortevo.mobile.core.storage.repository

import com.evtalor.gameday.feature.GamedayFeature
import com.evtalor.wlp.check_in.data.model.WlpCheckInFeatureValue
import com.tortevo.mobile.core.client.FeaturesApi
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.FeatureType
import com.tortevo.mobile.core.model.features.dynamic_web_view.DynamicWebViewFeature
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import com.tortevo.mobile.core.model.features.model.FindAClass2Feature
import com.tortevo.mobile.mwa.domain.model.MicroWebAppFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

interface IFeaturesRepository {
    /** Null when the feature is not the user's, or the features could not be loaded. */
    fun findFeatureById(id: String): Feature?
}

/** The user's features, loaded from the backend on first use (the caller's thread waits for them) and kept. */
class FeaturesRepository @Inject constructor(private val featuresApi: FeaturesApi) : IFeaturesRepository {
    /**
     * Null until a load succeeds. It is read and written without any locking.
     */
    private var features: List<Feature>? = null

    override fun findFeatureById(id: String): Feature? {
        val loaded = features
            ?: runBlocking(Dispatchers.IO) { featuresApi.getFeatures() }.getOrNull()?.map(::toFeature)?.also { features = it }
        return loaded?.firstOrNull { it.id() == id }
    }

    /**
     * A missing or unknown type falls back to a plain BaseKotlinFeature, so every map yields a
     * feature.
     */
    private fun toFeature(values: Map<String, Any?>): Feature = when (values["type"]) {
        FeatureType.GAMEDAY -> GamedayFeature(values)
        FeatureType.WLP_CHECK_IN -> WlpCheckInFeatureValue(BaseKotlinFeature(values))
        FeatureType.FIND_A_CLASS_2 -> FindAClass2Feature(values)
        // Both of these types become a DynamicWebViewFeature.
        FeatureType.QLT_LOCATIONS, FeatureType.DYNAMIC_WEB_VIEW -> DynamicWebViewFeature(values)
        FeatureType.MICRO_WEB_APP -> MicroWebAppFeature(values)
        else -> BaseKotlinFeature(values)
    }
}
