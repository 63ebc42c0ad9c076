/*
 * Turns gameday actions and intents into reducer results and one-off labels. The bootstrap reload
 * and the retry intent both go through reloadData, which reports progress first, then either a
 * failure or the challenges plus the feature from the features repository. Share and details
 * clicks publish labels for the view, and the details label is sent only when state already holds
 * a feature.
 */
package com.evtalor.gameday.widget.mvi

import com.evtalor.core.mvi.MviExecutor
import com.evtalor.gameday.analytics.trackChallengeShared
import com.evtalor.gameday.data.repository.GamedayRepository
import com.evtalor.gameday.domain.model.LeaderboardMessage
import com.evtalor.gameday.domain.model.MachineChallenge
import com.evtalor.gameday.feature.GamedayFeature
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.FeatureType
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IBrandConfig
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

class GamedayExecutor @Inject constructor(
    private val gamedayRepository: GamedayRepository,
    private val brandConfigProvider: Provider<IBrandConfig>,
    private val userCredentials: UserCredentials?,
    private val analyticsTracker: AnalyticsTracker,
    private val featureRepository: IFeaturesRepository
) : MviExecutor<GamedayStore.Intent, GamedayStore.Action, GamedayStore.State, GamedayStore.Result, GamedayStore.Label>() {

    /**
     * The startup reload is not forced, while the retry intent passes true; the flag goes
     * unchanged to getMachineChallenges.
     */
    override fun executeAction(action: GamedayStore.Action, getState: () -> GamedayStore.State) {
        when (action) {
            is GamedayStore.Action.ReloadData -> {
                reloadData(false)
            }
            is GamedayStore.Action.ProfileUpdated -> {
                dispatch(GamedayStore.Result.ProfileUpdated(action.isPublicProfile))
            }
        }
    }

    override fun executeIntent(intent: GamedayStore.Intent, getState: () -> GamedayStore.State) {
        when (intent) {
            is GamedayStore.Intent.OnRetry -> {
                reloadData(true)
            }
            is GamedayStore.Intent.OnShareClick -> shareResult(intent.machineChallenge)

            is GamedayStore.Intent.OnShowDetailsClick -> openLeaderboardWebView(intent.machineChallenge, getState().feature)
        }
    }

    fun reloadData(forced: Boolean) {
        // ShowProgress is dispatched before the coroutine starts, so the progress alert is set
        // even when the repository call later fails.
        dispatch(GamedayStore.Result.ShowProgress)
        scope.launch {
            val gamedayResult = gamedayRepository.getMachineChallenges(forced)
            // The branch depends on exceptionOrNull, so getOrThrow below runs only on success and
            // does not throw.
            val exception = gamedayResult.exceptionOrNull()
            when {
                exception != null -> {
                    dispatch(GamedayStore.Result.GetMachineChallengeFailure(exception))
                }
                else -> {
                    // A feature of another type, or none at all, becomes null through the safe
                    // cast, and the reducer then uses the default title.
                    val feature = featureRepository.findFeatureById(FeatureType.GAMEDAY) as? GamedayFeature
                    dispatch(GamedayStore.Result.DataReceive(gamedayResult.getOrThrow(), feature))
                }
            }
        }
    }

    fun shareResult(machineChallenge: MachineChallenge) {
        val brandName = brandConfigProvider.get().brandName()
        // Without credentials a fixed placeholder name is used, both in the analytics map and in
        // the shared message.
        val homeClubName = userCredentials?.homeClubName ?: "NoName Club"
        trackChallengeShared(analyticsTracker, mutableMapOf("brandName" to brandName, "clubName" to homeClubName))
        publish(
            GamedayStore.Label.ShowChooser(
                leaderboardMessage = LeaderboardMessage(
                    homeClubName,
                    machineChallenge.userRanking,
                    machineChallenge.machineLabel
                )
            )
        )
    }

    fun openLeaderboardWebView(machineChallenge: MachineChallenge, gamedayFeature: GamedayFeature?) {
        gamedayFeature?.let {
            GamedayStore.Label.NavigateToOpenLink(machineChallenge, gamedayFeature)
        }?.also { navigateToOpenLinkLabel ->
            publish(navigateToOpenLinkLabel)
        }
    }

}
