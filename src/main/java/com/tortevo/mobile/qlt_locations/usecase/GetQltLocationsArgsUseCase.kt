/*
 * Reads the training filter extra from the activity intent injected under QLT_LOCATIONS_INTENT;
 * the filter is null when the extra is absent, but this implementation always returns an args
 * object.
 */
package com.tortevo.mobile.qlt_locations.usecase

import android.content.Intent
import com.tortevo.mobile.qlt_locations.QltLocationsActivity
import com.tortevo.mobile.qlt_locations.QltLocationsArgs
import com.tortevo.mobile.qlt_locations.di.QltLocationsModule
import javax.inject.Inject
import javax.inject.Named

interface GetQltLocationsArgsUseCase {
    operator fun invoke(): QltLocationsArgs?
}

class GetQltLocationsArgsUseCaseImpl @Inject constructor(
    @Named(QltLocationsModule.QLT_LOCATIONS_INTENT) private val intent: Intent,
) : GetQltLocationsArgsUseCase {
    override fun invoke() = QltLocationsArgs(intent.getStringExtra(QltLocationsActivity.EXTRA_TRAINING_FILTER))
}
