/*
 * Defines the contract of an MVIKotlin store for a gameday widget: the view sends Intent values,
 * observes State, and receives one-off Label events to open a link or show a share chooser. Action
 * and Result are the store's internal message types.
 */
package com.evtalor.gameday.widget.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.evtalor.gameday.domain.model.LeaderboardMessage
import com.evtalor.gameday.domain.model.MachineChallenge
import com.evtalor.gameday.feature.GamedayFeature
import java.util.Locale

interface GamedayStore : Store<GamedayStore.Intent, GamedayStore.State, GamedayStore.Label> {

    data class State(
        val challenges: List<MachineChallenge>,
        val feature: GamedayFeature?,
        val isPublicProfile: Boolean,
        val widgetTitle: String,
        val locale: Locale,
        val alert: Alert
    ) {
        companion object {
            /**
             * EMPTY is a getter, so each read builds a new State and takes Locale.getDefault() at
             * that moment; it starts on Alert.Progress.
             */
            val EMPTY get() = State(emptyList(), null, false, "", Locale.getDefault(), Alert.Progress)
        }
    }

    sealed interface Intent {
        object OnRetry : Intent
        data class OnShowDetailsClick(val machineChallenge: MachineChallenge) : Intent
        data class OnShareClick(val machineChallenge: MachineChallenge) : Intent
    }

    sealed interface Label {
        /**
         * The feature here is non-null, although State.feature may be null.
         */
        data class NavigateToOpenLink(
            val machineChallenge: MachineChallenge,
            val feature: GamedayFeature
        ) : Label

        data class ShowChooser(val leaderboardMessage: LeaderboardMessage) : Label
    }

    sealed interface Result {
        data class DataReceive(
            val challenges: List<MachineChallenge>,
            val feature: GamedayFeature?
        ) : Result

        data class ProfileUpdated(val isPublicProfile: Boolean) : Result
        data class GetMachineChallengeFailure(val error: Throwable) : Result
        object ShowProgress : Result
    }

    sealed interface Action {
        object ReloadData : Action
        data class ProfileUpdated(val isPublicProfile: Boolean) : Action
    }

    /**
     * Exactly one alert holds at a time: progress, an error with its cause, or none.
     */
    sealed interface Alert {
        object Progress : Alert
        data class Error(val error: Throwable) : Alert
        object NoAlert : Alert
    }

}
