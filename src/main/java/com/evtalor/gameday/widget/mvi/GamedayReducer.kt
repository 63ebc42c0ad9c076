/*
 * Folds executor results into gameday state by copying it with changed fields. Data arrival clears
 * any alert and refreshes challenges, feature, title and locale; failure and progress only swap
 * the alert, and profile updates only touch the visibility flag.
 */
package com.evtalor.gameday.widget.mvi

import android.content.Context
import com.arkivanov.mvikotlin.core.store.Reducer
import com.evtalor.gameday.R
import com.evtalor.gameday.feature.GamedayFeature
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import javax.inject.Inject

class GamedayReducer @Inject constructor(
    private val context: Context,
    private val localisationUseCase: ILocalisationUseCase
) : Reducer<GamedayStore.State, GamedayStore.Result> {
    override fun GamedayStore.State.reduce(msg: GamedayStore.Result): GamedayStore.State =
        when (msg) {
            is GamedayStore.Result.DataReceive -> {
                copy(
                    challenges = msg.challenges,
                    feature = msg.feature,
                    widgetTitle = msg.feature.getWidgetTitle(),
                    locale = localisationUseCase.getLocale(),
                    alert = GamedayStore.Alert.NoAlert
                )
            }
            is GamedayStore.Result.GetMachineChallengeFailure -> {
                copy(alert = GamedayStore.Alert.Error(msg.error))
            }
            is GamedayStore.Result.ShowProgress -> {
                copy(alert = GamedayStore.Alert.Progress)
            }
            is GamedayStore.Result.ProfileUpdated -> {
                copy(isPublicProfile = msg.isPublicProfile)
            }
        }

    /**
     * Uses the feature's localized widget title when the feature, its widget config and title all
     * resolve; a null anywhere along that chain yields the default gameday string.
     */
    fun GamedayFeature?.getWidgetTitle(): String {
        return this?.widgetConfig()?.localizedTitle?.getLocalizedValue(context) ?: context.getString(R.string.gameday)
    }
}
