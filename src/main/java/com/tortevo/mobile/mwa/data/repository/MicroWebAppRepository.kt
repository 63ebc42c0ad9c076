package com.tortevo.mobile.mwa.data.repository

import com.tortevo.mobile.mwa.data.network.MicroWebAppApi
import javax.inject.Inject

/** What the backend holds for a user at a micro web app's partner. */
class MicroWebAppRepository @Inject constructor(private val api: MicroWebAppApi) {
    suspend fun getAuthToken(userUuid: String, partner: String) = runCatching { api.getAuthToken(userUuid, partner) }

    suspend fun getExerciserInfo(userUuid: String, partner: String) = runCatching { api.getExerciserInfo(userUuid, partner) }
}
