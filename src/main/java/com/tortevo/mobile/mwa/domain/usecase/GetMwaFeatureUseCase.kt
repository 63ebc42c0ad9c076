/*
 * Looks up a feature by id and hard-casts it to MicroWebAppFeature, so a missing feature or one of
 * another type makes invoke throw instead of returning.
 */
package com.tortevo.mobile.mwa.domain.usecase

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.mwa.domain.model.MicroWebAppFeature
import javax.inject.Inject

class GetMwaFeatureUseCase @Inject constructor(private val featuresRepository: IFeaturesRepository) {
    operator fun invoke(featureId: String) = featuresRepository.findFeatureById(featureId) as MicroWebAppFeature
}
