/*
 * Fetches the user's features as raw maps. UserUuidInterceptor fills in userUUID.
 */
package com.tortevo.mobile.core.client

import retrofit2.http.GET

interface FeaturesApi {
    @GET("users/userUUID/features")
    suspend fun getFeatures(): Result<List<Map<String, Any?>>>
}
