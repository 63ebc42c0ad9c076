/*
 * Fetches exerciser info for the current user and a feature's partner by looking up credentials
 * and the feature, then calling the repository.
 */
package com.tortevo.mobile.mwa.domain.usecase

import com.tortevo.mobile.mwa.data.model.MicroWebAppExerciserInfo
import com.tortevo.mobile.mwa.data.repository.MicroWebAppRepository
import javax.inject.Inject

class GetExerciserInfoUseCase @Inject constructor(
    private val repository: MicroWebAppRepository,
    private val getFeature: GetMwaFeatureUseCase,
    private val getUserCredentials: GetUserCredentialsUseCase
) {
    suspend operator fun invoke(
        featureId: String
    ): Result<MicroWebAppExerciserInfo> {
        // A missing uuid becomes an empty string, so the repository is still called.
        val userUuid = getUserCredentials().uuid.orEmpty()
        val feature = getFeature(featureId)
        return repository.getExerciserInfo(userUuid, feature.partner)
    }
}
