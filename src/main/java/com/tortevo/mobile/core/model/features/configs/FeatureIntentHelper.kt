package com.tortevo.mobile.core.model.features.configs

import android.content.Intent
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.Feature

/** Names a feature in a screen's intent, so the screen can read the feature's configuration back. */
object FeatureIntentHelper {
    private const val EXTRA_FEATURE_KEY = "feature_key"

    fun createFeatureIntentFrom(intent: Intent, featureKey: String): Intent = intent.putExtra(EXTRA_FEATURE_KEY, featureKey)

    /** The user's feature with the intent's key as its id; null when the intent names none or the user lacks it. */
    fun featureFrom(intent: Intent): Feature? =
        intent.getStringExtra(EXTRA_FEATURE_KEY)?.let { TortevoApplication.getComponent().featuresRepository().findFeatureById(it) }
}
