package com.tortevo.mobile.core.client

import retrofit2.Call
import retrofit2.http.GET

interface FeaturesApi {
    @GET("users/userUUID/features")
    fun getFeatures(): Call<List<Map<String, Any?>>>
}
