/*
 * Reports whether the device has a connected active network. connectionFailureOrNull lets a caller
 * return early with a NoInternetException failure before making a request.
 */
package com.tortevo.mobile.core.usecases

import android.net.ConnectivityManager
import com.tortevo.mobile.core.exception.NoInternetException
import javax.inject.Inject

interface INetworkInfoUseCase {
    fun isConnected(): Boolean
}

class NetworkInfoUseCase @Inject constructor(private val connectivityManager: ConnectivityManager) : INetworkInfoUseCase {
    /**
     * Returns false when there is no active network at all, because a null compared to true gives
     * false.
     */
    @Suppress("DEPRECATION")
    override fun isConnected() = connectivityManager.activeNetworkInfo?.isConnected == true
}

/** A failure with [NoInternetException] when the device is offline, else null. */
fun INetworkInfoUseCase.connectionFailureOrNull(): Result<Nothing>? =
    if (isConnected()) null else Result.failure(NoInternetException())
