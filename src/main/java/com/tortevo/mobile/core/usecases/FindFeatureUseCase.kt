/*
 * Looks a feature up by id through the repository and can be called like a function. The first
 * call may block while the features load.
 */
package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import javax.inject.Inject

interface IFindFeatureUseCase {
    operator fun invoke(featureId: String): Feature?
}

class FindFeatureUseCase @Inject constructor(private val featuresRepository: IFeaturesRepository) : IFindFeatureUseCase {
    override fun invoke(featureId: String) = featuresRepository.findFeatureById(featureId)
}
