/*
 * Renders the gameday challenge widget from a GamedayViewModel. The screen collects one-off labels
 * from the view model and passes them to the navigation and share callbacks. It also reads the
 * current state to choose between an error view, the challenge carousel and a loading overlay.
 * GamedayWidgetUI draws a title above a horizontal row of GamedayCard items and sends each card's
 * intents back to the view model's accept. The preview builds a sample state from State.EMPTY.
 */
package com.evtalor.gameday.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evtalor.core.mvi.collectLabels
import com.evtalor.core.mvi.utils.composableState
import com.evtalor.gameday.domain.model.LeaderboardMessage
import com.evtalor.gameday.domain.model.MachineChallenge
import com.evtalor.gameday.feature.GamedayFeature
import com.evtalor.gameday.widget.mvi.GamedayStore.Alert
import com.evtalor.gameday.widget.mvi.GamedayStore.Intent
import com.evtalor.gameday.widget.mvi.GamedayStore.Intent.OnRetry
import com.evtalor.gameday.widget.mvi.GamedayStore.Label
import com.evtalor.gameday.widget.mvi.GamedayStore.State
import com.evtalor.gameday.widget.mvi.GamedayViewModel
import com.evtalor.ui.components.ErrorView
import com.evtalor.ui.components.ScreenLoadingState
import com.evtalor.ui.components.VerticalSpacer
import com.evtalor.ui.theme.Black80
import com.evtalor.ui.theme.EgymTheme

@Composable
fun GamedayScreen(
    modifier: Modifier = Modifier,
    viewModel: GamedayViewModel,
    goToOpenInBrowser: (MachineChallenge,GamedayFeature) -> Unit,
    openShareChooser: (LeaderboardMessage) -> Unit
) {

    // Keying on Unit starts label collection once, when the screen enters composition, and cancels
    // it when the screen leaves. Recompositions do not restart it, so labels are not collected
    // twice.
    LaunchedEffect(Unit) {
        collectLabels(viewModel) {
            when (it) {
                is Label.NavigateToOpenLink -> goToOpenInBrowser(it.machineChallenge, it.feature)
                is Label.ShowChooser -> openShareChooser(it.leaderboardMessage)
            }
        }
    }

    val state = viewModel.composableState()



    // An Error alert replaces the carousel entirely, and the retry button sends OnRetry back to
    // the view model.
    if (state.alert is Alert.Error) {
        ErrorView(
            modifier = Modifier.padding(horizontal = 20.dp),
            onRefreshClicked = {
                viewModel.accept(OnRetry)
            }
        )
    } else {
        // The widget animates in only when there is at least one challenge. With an empty list
        // nothing is drawn, not even the title.
        AnimatedVisibility(state.challenges.isNotEmpty()) {
            GamedayWidgetUI(
                modifier = modifier,
                state = state,
                intentsHandler = viewModel::accept
            )
        }
    }

    // Progress is checked independently of the branch above. During a reload with challenges
    // already present, the loading state is drawn alongside the visible carousel.
    if (state.alert is Alert.Progress) {
        ScreenLoadingState()
    }

}

@Composable
internal fun GamedayWidgetUI(
    modifier: Modifier = Modifier,
    state: State,
    intentsHandler: (Intent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = state.widgetTitle,
            modifier = Modifier.padding(horizontal = 22.dp),
            color = Black80,
            style = EgymTheme.typography.h2Semibold,
        )

        VerticalSpacer(height = 8.dp)

        // The caller's modifier is applied to the row rather than the Column, so it affects only
        // the carousel. The 20.dp content padding sits 2.dp inside the title's 22.dp inset.
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 20.dp),
            content = {
                itemsIndexed(state.challenges) { _, item ->
                    GamedayCard(
                        modifier = Modifier.sizeIn(minHeight = 120.dp),
                        challenge = item,
                        widgetUiState = state
                    ) {
                        // Cards emit intents that are passed on unchanged; in GamedayScreen this
                        // handler is viewModel::accept.
                        intentsHandler(it)
                    }
                }
            }
        )

    }

}

@Composable
fun GamedayWidgetUIPreview() {
    // The sample state covers both a joined challenge ranked 2 of 100 and a not-joined one ranked
    // 4 of 100, with a custom title.
    val state = State.EMPTY.run {
        val challenges = listOf(
            MachineChallenge(
                name = "Strength Endurance Challenge",
                machineType = MachineChallenge.MachineType.LAT_PULLDOWNS,
                machineLabel = "Tricep Press",
                userJoined = true,
                userRanking = 2,
                totalParticipants = 100,
                id = "998"
            ),
            MachineChallenge(
                name = "Strength Endurance Challenge",
                machineType = MachineChallenge.MachineType.CHEST_PRESS,
                machineLabel = "Tricep Press",
                userJoined = false,
                userRanking = 4,
                totalParticipants = 100,
                id = "998"
            )
        )

        this.copy(
            challenges = challenges,
            widgetTitle = "How Strong Are You?"
        )
    }

    GamedayWidgetUI(
        state = state,
        intentsHandler = {}
    )
}
