/*
 * Fetches the clubs list; a failure comes back as a failed Result.
 */
package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.model.Company
import retrofit2.http.GET

interface ClubsApi {
    @GET("clubs")
    suspend fun getClubs(): Result<List<Company>>
}
