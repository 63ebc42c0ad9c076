/*
 * Adds a bearer Authorization header, taken from the stored credentials, to each request of the
 * client it is installed in.
 */
package com.tortevo.mobile.core.client.interceptor

import com.tortevo.mobile.core.storage.UserCredentialsStore
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/** Sends the signed-in user's token with each request. */
class AuthInterceptor @Inject constructor(private val credentialsStore: UserCredentialsStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // When no credentials or no token are stored, the request goes out unchanged and without
        // the header.
        val token = credentialsStore.get()?.accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
