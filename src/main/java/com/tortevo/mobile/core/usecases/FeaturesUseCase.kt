package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import javax.inject.Inject

interface IFeaturesUseCase

class FeaturesUseCase @Inject constructor(private val featuresRepository: IFeaturesRepository) : IFeaturesUseCase {
    /** The feature's title, empty when the user has no such feature. */
    fun localisedFeatureName(featureId: String) = featuresRepository.findFeatureById(featureId)?.title().orEmpty()
}
