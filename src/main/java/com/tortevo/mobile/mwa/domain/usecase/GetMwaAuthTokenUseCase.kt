/*
 * Gets an access token for the current user and a feature's partner, keeping only the access token
 * string from the repository's result.
 */
package com.tortevo.mobile.mwa.domain.usecase

import com.tortevo.mobile.mwa.data.repository.MicroWebAppRepository
import javax.inject.Inject

class GetMwaAuthTokenUseCase @Inject constructor(
    private val repository: MicroWebAppRepository,
    private val getFeature: GetMwaFeatureUseCase,
    private val getUser: GetUserCredentialsUseCase
) {
    suspend operator fun invoke(featureId: String): Result<String> {
        val userUuid = getUser().uuid.orEmpty()
        val feature = getFeature(featureId)
        // map changes only a success, and a failure passes through unchanged.
        return repository.getAuthToken(userUuid, feature.partner).map {
            it.accessToken
        }
    }
}
