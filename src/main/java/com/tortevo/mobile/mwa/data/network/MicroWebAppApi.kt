/*
 * Retrofit suspend endpoints that fetch, per user uuid and partner, an access token and the user's
 * details as the partner knows them; each throws on a non-2xx response or network failure.
 */
package com.tortevo.mobile.mwa.data.network

import com.tortevo.mobile.mwa.data.model.MicroWebAppAuthToken
import com.tortevo.mobile.mwa.data.model.MicroWebAppExerciserInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface MicroWebAppApi {
    @GET("users/{userUuid}/partners/{partner}/mwa-token")
    suspend fun getAuthToken(@Path("userUuid") userUuid: String, @Path("partner") partner: String): MicroWebAppAuthToken

    @GET("users/{userUuid}/partners/{partner}/exerciser-info")
    suspend fun getExerciserInfo(@Path("userUuid") userUuid: String, @Path("partner") partner: String): MicroWebAppExerciserInfo
}
