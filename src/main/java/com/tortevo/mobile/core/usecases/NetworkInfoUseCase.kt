package com.tortevo.mobile.core.usecases

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tortevo.mobile.core.exception.NoInternetException
import javax.inject.Inject

interface INetworkInfoUseCase {
    fun isConnected(): Boolean
}

class NetworkInfoUseCase @Inject constructor(private val connectivityManager: ConnectivityManager) : INetworkInfoUseCase {
    override fun isConnected() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

/** A failure with [NoInternetException] when the device is offline, else null. */
fun INetworkInfoUseCase.connectionFailureOrNull(): Result<Nothing>? =
    if (isConnected()) null else Result.failure(NoInternetException())
