/*
 * Rewrites request URLs so that a literal userUUID path segment carries the signed-in user's uuid.
 * The credentials store is read again for each request.
 */
package com.tortevo.mobile.core.client.interceptor

import com.tortevo.mobile.core.storage.UserCredentialsStore
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/** Puts the signed-in user's uuid where a request's path says `userUUID`. */
class UserUuidInterceptor @Inject constructor(private val credentialsStore: UserCredentialsStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the first matching segment is replaced. For uuid abc, users/userUUID/features
        // becomes users/abc/features.
        val index = request.url().pathSegments().indexOf("userUUID")
        val uuid = credentialsStore.get()?.uuid
        // When there is no such segment or no stored uuid, the request is sent as is, still
        // holding the literal userUUID.
        if (index < 0 || uuid == null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(request.url().newBuilder().setPathSegment(index, uuid).build()).build())
    }
}
