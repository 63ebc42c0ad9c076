/*
 * Feeds the gameday store its startup actions: one data reload, then a profile-visibility action
 * for each emitted profile.
 */
package com.evtalor.gameday.widget.mvi

import com.evtalor.core.mvi.MviBootstrapper
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.isProfilePublic
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class GamedayBootstrapper @Inject constructor(
    private val userProfileStateFlow: StateFlow<UserProfile>
) : MviBootstrapper<GamedayStore.Action>() {
    override fun invoke() {
        dispatch(GamedayStore.Action.ReloadData)
        // A StateFlow hands its current value to a new collector, so the present profile is
        // reported at once.
        userProfileStateFlow
            .onEach { dispatch(GamedayStore.Action.ProfileUpdated(it.isProfilePublic())) }
            .launchIn(scope)
    }
}
