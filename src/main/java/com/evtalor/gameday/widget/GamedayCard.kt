/*
 * Draws one challenge card by handing the challenge, the state's public-profile flag and locale,
 * and the intent callback to ChallengeComponent.
 */
package com.evtalor.gameday.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evtalor.gameday.domain.model.MachineChallenge
import com.evtalor.gameday.widget.mvi.GamedayStore

@Composable
fun GamedayCard(
    modifier: Modifier,
    challenge: MachineChallenge,
    widgetUiState: GamedayStore.State,
    intentsHandler: (GamedayStore.Intent) -> Unit
) = ChallengeComponent(modifier, challenge, widgetUiState.isPublicProfile, widgetUiState.locale, intentsHandler)
