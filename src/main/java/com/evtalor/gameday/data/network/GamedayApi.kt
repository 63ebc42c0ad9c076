/*
 * Retrofit call that fetches the list of gameday challenges, returned as a Result.
 */
package com.evtalor.gameday.data.network

import com.evtalor.gameday.domain.model.MachineChallenge
import retrofit2.http.GET

interface GamedayApi {
    @GET("users/userUUID/gameday/challenges")
    suspend fun getMachineChallenges(): Result<List<MachineChallenge>>
}
