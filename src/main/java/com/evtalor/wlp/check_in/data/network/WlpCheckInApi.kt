/*
 * Declares the Retrofit POST call that sends check-in parameters as the request body and returns a
 * Result.
 */
package com.evtalor.wlp.check_in.data.network

import com.evtalor.wlp.check_in.data.model.CheckInParams
import com.evtalor.wlp.check_in.data.model.CheckInResult
import retrofit2.http.Body
import retrofit2.http.POST

interface WlpCheckInApi {
    @POST("/np/qualitrain/v1.0/users/userUUID/check-in")
    suspend fun checkIn(@Body params: CheckInParams): Result<CheckInResult>
}
