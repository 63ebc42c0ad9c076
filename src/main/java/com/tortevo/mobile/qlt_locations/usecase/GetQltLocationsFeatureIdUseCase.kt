/*
 * Reads the feature id extra from the activity intent injected under QLT_LOCATIONS_INTENT, giving
 * an empty string when the extra is missing so the id is never null.
 */
package com.tortevo.mobile.qlt_locations.usecase

import android.content.Intent
import com.tortevo.mobile.qlt_locations.QltLocationsActivity
import com.tortevo.mobile.qlt_locations.di.QltLocationsModule
import javax.inject.Inject
import javax.inject.Named

interface GetQltLocationsFeatureIdUseCase {
    operator fun invoke(): String
}

class GetQltLocationsFeatureIdUseCaseImpl @Inject constructor(
    @Named(QltLocationsModule.QLT_LOCATIONS_INTENT) private val intent: Intent,
) : GetQltLocationsFeatureIdUseCase {
    override fun invoke() = intent.getStringExtra(QltLocationsActivity.EXTRA_FEATURE_ID).orEmpty()
}
