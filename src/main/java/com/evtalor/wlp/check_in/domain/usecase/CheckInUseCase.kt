/*
 * Performs a check-in for a code. It returns early when there is no connection, builds request
 * parameters from the user's credentials and calls the API. On success it stamps the result with
 * the local time and substitutes the stored names when they were excluded from the request.
 * Failures are logged and mapped through verifyCheckInException.
 */
package com.evtalor.wlp.check_in.domain.usecase

import com.evtalor.wlp.check_in.data.model.CheckInParams
import com.evtalor.wlp.check_in.data.model.CheckInResult
import com.evtalor.wlp.check_in.data.network.WlpCheckInApi
import com.evtalor.wlp.check_in.domain.verifyCheckInException
import com.tortevo.mobile.core.extensions.isNotAbsent
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.connectionFailureOrNull
import com.tortevo.mobile.core.util.ISystemUtils
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class CheckInUseCase @Inject constructor(
    private val api: WlpCheckInApi,
    private val userCredsProvider: Provider<UserCredentials>,
    private val systemUtils: ISystemUtils,
    private val networkInfoUseCase: INetworkInfoUseCase,
) {

    suspend operator fun invoke(code: String): Result<CheckInResult> {
        // A connection failure result is returned as is, so no request is sent offline.
        networkInfoUseCase.connectionFailureOrNull()?.let { return it }

        val creds = requireNotNull(userCredsProvider.get())
        val params = getParams(code, creds)

        return api.checkIn(params).fold(
            onSuccess = { Result.success(normalise(it, params.excludeUserName, creds)) },
            onFailure = {
                Timber.e(it, "Failed to execute Check-In Request")
                Result.failure(it.verifyCheckInException())
            }
        )
    }

    /**
     * The timestamp comes from the device clock, not the response, and
     * CheckInTicketExpirationUseCase measures elapsed time against it.
     */
    private fun normalise(checkIn: CheckInResult, isUserNameExcluded: Boolean, creds: UserCredentials): CheckInResult =
        checkIn.copy(
            firstName = if (isUserNameExcluded) creds.firstName ?: "" else checkIn.firstName,
            lastName = if (isUserNameExcluded) creds.lastName ?: "" else checkIn.lastName,
            timestamp = systemUtils.currentTime(),
        )

    private fun getParams(code: String, creds: UserCredentials): CheckInParams =
        CheckInParams(
            code = code,
            externalMappingData = creds.getExternalMappingData(getTokenKey(), null),
            excludeUserName = creds.firstName.isNotAbsent() && creds.lastName.isNotAbsent(),
        )

    private fun getTokenKey() = UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.key
}
