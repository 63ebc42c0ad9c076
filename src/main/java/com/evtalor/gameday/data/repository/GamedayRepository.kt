package com.evtalor.gameday.data.repository

import com.evtalor.gameday.data.network.GamedayApi
import com.evtalor.gameday.domain.model.MachineChallenge
import com.tortevo.mobile.inject.scopes.ApplicationScope
import javax.inject.Inject

/** The user's challenges, kept from the last load; a forced load asks the backend again. */
@ApplicationScope
class GamedayRepository @Inject constructor(private val gamedayApi: GamedayApi) {
    private var challenges: List<MachineChallenge>? = null

    suspend fun getMachineChallenges(forced: Boolean): Result<List<MachineChallenge>> {
        if (!forced) challenges?.let { return Result.success(it) }
        return gamedayApi.getMachineChallenges().onSuccess { challenges = it }
    }
}
