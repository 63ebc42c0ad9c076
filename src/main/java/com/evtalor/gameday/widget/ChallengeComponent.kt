/*
 * Renders one gameday machine-challenge card with Jetpack Compose and passes its two user actions,
 * share and show details, back to the caller as GamedayStore intents. ChallengeComponent draws a
 * styled background box that holds an optional machine image and the ContentSection, then lays
 * BottomSection over it as a footer. Two flags set the styling, the trophy, the share button and
 * the leaderboard text chosen by getLeaderboardTitle: whether the user joined the challenge and
 * whether the profile is public. The card keeps no state of its own, and everything it shows comes
 * from the MachineChallenge passed in on each call.
 */
package com.evtalor.gameday.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evtalor.gameday.R
import com.evtalor.gameday.domain.model.MachineChallenge
import com.evtalor.gameday.widget.mvi.GamedayStore
import com.evtalor.ui.components.EgymButton
import com.evtalor.ui.components.HorizontalSpacer
import com.evtalor.ui.components.VerticalSpacer
import com.evtalor.ui.ext.parse
import com.evtalor.ui.theme.Black0
import com.evtalor.ui.theme.Black60
import com.evtalor.ui.theme.Black80
import com.evtalor.ui.theme.DarkGrey
import com.evtalor.ui.theme.EgymTheme
import com.evtalor.ui.theme.Gold50
import com.tortevo.mobile.utils.toOrdinal
import java.util.Locale
import com.tortevo.mobile.base.R as BaseR

/**
 * Builds the whole card at a fixed 335dp width. The caller's modifier is applied before that
 * width, and the card's height follows from its content and footer.
 */
@Composable
fun ChallengeComponent(
    modifier: Modifier = Modifier,
    challenge: MachineChallenge,
    isPublicProfile: Boolean,
    locale: Locale,
    intentsHandler: (GamedayStore.Intent) -> Unit
) {
    // The stroke width serves both as the joined-state border thickness and as the offset that
    // joins the content area to the footer.
    val strokeWidth = 2.dp
    val borderRadius = 10.dp
    // The content area is 276dp + 2dp = 278dp tall. The footer's top padding below subtracts the
    // stroke again, so the footer starts at 276dp and covers the last stroke-wide strip of the
    // content area.
    val contentSectionHeight = 276.dp + strokeWidth
    val clipShape = RoundedCornerShape(borderRadius)

    Card(
        modifier = modifier.width(335.dp),
        shape = clipShape
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            val backgroundModifier = Modifier.fillMaxSize()
            // Joined challenges get a plain fill with a linear-gradient border whose top corners
            // only are rounded. All other challenges get a radial-gradient fill and no border.
            Box(
                modifier = if (challenge.userJoined) {
                    backgroundModifier.background(color = Color.White).border(
                        width = strokeWidth,
                        brush = Brush.linearGradient(
                            colors = listOf("#E5BD44", "#B48700").map { Color.parse(it) }
                        ),
                        shape = RoundedCornerShape(topStart = borderRadius, topEnd = borderRadius)
                    )
                } else {
                    backgroundModifier.background(
                        brush = Brush.radialGradient(
                            colors = listOf("#666666", "#333333", "#272727", "#1B1B1B").map { Color.parse(it) }
                        )
                    )
                }
            ) {
                // The image factory may return null for a machine type, and then no image is
                // drawn. The image is pinned top-end, moved 51dp down and scaled to its 281dp
                // width, so its height follows the drawable's aspect ratio.
                MachineTypesImageFactory.getImageResId(challenge.machineType)?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .width(281.dp)
                            .align(Alignment.TopEnd)
                            .padding(top = 51.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
                // ContentSection comes after the image in the same Box, so it is drawn above the
                // image.
                ContentSection(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .height(contentSectionHeight),
                    challenge = challenge,
                    isPublicProfile = isPublicProfile,
                    locale = locale,
                    intentsHandler = intentsHandler
                )
            }

            // The footer is a sibling of the background box in the outer Box, so it is drawn over
            // that box's lower part. Its bottom-centre alignment plus the top padding fixes where
            // it starts.
            BottomSection(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = contentSectionHeight - strokeWidth),
                challenge = challenge,
                intentsHandler = intentsHandler
            )
        }
    }
}

/**
 * Lays out the title, chevron, optional trophy, leaderboard line, optional share button and
 * participant count. One text colour is picked from the joined flag and used for every text and
 * tinted icon here, so joined cards use the darker Black80 on their plain fill.
 */
@Composable
private fun ContentSection(
    modifier: Modifier,
    challenge: MachineChallenge,
    isPublicProfile: Boolean,
    locale: Locale,
    intentsHandler: (GamedayStore.Intent) -> Unit
) {
    val textColor = if (challenge.userJoined) Black80 else Black0

    Box(
        modifier = modifier
            .clickable { }
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // The title may use up to three lines, and its 20dp end padding keeps it clear of the
        // 12dp-wide chevron pinned to the same top-end corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
        ) {
            // Title and navigation chevron
            Text(
                text = challenge.name,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(end = 20.dp),
                color = textColor,
                maxLines = 3,
                style = EgymTheme.typography.h1Bold
            )
            // Size is applied before padding, so the 8dp top padding falls inside the 20dp height.
            // That leaves 12x12dp for the chevron and lowers it relative to the title's first
            // line.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(width = 12.dp, height = 20.dp)
                    .padding(top = 8.dp),
                painter = painterResource(BaseR.drawable.ic_egym_chevron_right_non_rounded),
                contentDescription = null,
                colorFilter = ColorFilter.tint(textColor)
            )
        }

        // Leaderboard, trophy, and total participants
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The trophy appears under the same condition as the share button: the user joined and
            // the profile is public.
            if (challenge.userJoined && isPublicProfile)
                Image(
                    modifier = Modifier.size(width = 53.dp, height = 36.dp),
                    painter = painterResource(id = R.drawable.trophies),
                    contentDescription = null
                )

            // Leaderboard and share button
            val shareEnabled = challenge.userJoined && isPublicProfile
            // SpaceBetween places the leaderboard text at the start and the share button, when
            // present, at the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // When sharing is shown, the end padding equals the 40dp button size.
                Text(
                    modifier = Modifier.padding(end = if (shareEnabled) 40.dp else 0.dp),
                    text = getLeaderboardTitle(challenge, isPublicProfile, locale),
                    color = textColor,
                    style = EgymTheme.typography.h1Bold
                )
                if (shareEnabled) {
                    // The share button has no elevation in either state, no content padding and an
                    // unspecified background. A click sends OnShareClick carrying this challenge.
                    Button(
                        onClick = { intentsHandler.invoke(GamedayStore.Intent.OnShareClick(challenge)) },
                        modifier = Modifier.size(40.dp),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Unspecified),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_share),
                            contentDescription = stringResource(BaseR.string.share),
                            colorFilter = ColorFilter.tint(textColor)
                        )
                    }
                }
            }

            // Total participants info
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The members icon is centred vertically against the one-line count, with a 5dp
                // gap between them.
                Image(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    painter = painterResource(BaseR.drawable.ic_egym_members_icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(textColor)
                )
                HorizontalSpacer(width = 5.dp)
                // The count is formatted into the with_D_others string, so the previews insert
                // 100.
                Text(
                    text = stringResource(R.string.with_D_others, challenge.totalParticipants),
                    color = textColor,
                    maxLines = 1,
                    style = EgymTheme.typography.body2Regular
                )
            }
        }
    }
}

/**
 * Draws the footer with the machine label on the left and a show-details button on the right. The
 * background is Gold50 for joined challenges and Black60 otherwise.
 */
@Composable
private fun BottomSection(
    modifier: Modifier,
    challenge: MachineChallenge,
    intentsHandler: (GamedayStore.Intent) -> Unit
) {
    val padding = 16.dp
    ConstraintLayout(
        modifier = modifier
            .background(color = if (challenge.userJoined) Gold50 else Black60)
            .fillMaxWidth()
    ) {
        val (showDetailsRef, machineLabelRef) = createRefs()
        // The label sits 16dp from the parent start, is centred vertically and ends 16dp before
        // the button. preferredWrapContent lets it wrap to its text but stay inside those links,
        // and it may use up to two lines.
        Text(
            modifier = Modifier.constrainAs(ref = machineLabelRef) {
                start.linkTo(parent.start, margin = padding)
                linkTo(top = parent.top, bottom = parent.bottom)
                end.linkTo(showDetailsRef.start, margin = padding)
                width = Dimension.preferredWrapContent
            },
            text = challenge.machineLabel,
            color = Black0,
            maxLines = 2,
            style = EgymTheme.typography.h2Bold
        )
        // The top and bottom links both carry 16dp margins, so the button is centred vertically
        // and the footer is at least the button height plus 32dp tall. A click sends
        // OnShowDetailsClick with this challenge.
        EgymButton(
            modifier = Modifier.constrainAs(ref = showDetailsRef) {
                top.linkTo(parent.top, margin = padding)
                bottom.linkTo(parent.bottom, margin = padding)
                end.linkTo(parent.end, margin = padding)
            },
            text = stringResource(R.string.show_details),
            height = EgymButton.heightSmall,
            enabled = true,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.parse("#4DFFFFFF"),
                contentColor = Black0,
                disabledBackgroundColor = Color.Transparent,
                disabledContentColor = DarkGrey
            ),
            onClick = { intentsHandler.invoke(GamedayStore.Intent.OnShowDetailsClick(challenge)) }
        )
    }
}

/**
 * Must be composable because stringResource reads resources from the composition. Branch order
 * matters: a non-public profile always gets the unlock text, even if the user joined. A public
 * profile with userRanking 2 and Locale.ENGLISH gets S_place filled with the result of
 * 2.toOrdinal(Locale.ENGLISH), and an unjoined public profile gets the join text.
 */
@Composable
private fun getLeaderboardTitle(challenge: MachineChallenge, isPublicProfile: Boolean, locale: Locale) =
    when {
        !isPublicProfile -> stringResource(R.string.unlock_leaderboard)
        challenge.userJoined -> stringResource(R.string.S_place, challenge.userRanking.toOrdinal(locale))
        else -> stringResource(R.string.join_leaderboard)
    }

/**
 * Shows three cards one above another. The first is joined and non-public: unlock title, no
 * trophy, no share. The second is joined and public: ranking title, trophy and share button. The
 * third is unjoined and non-public: dark gradient style and unlock title. The literal rankings and
 * counts are the reason for the MagicNumber suppression.
 */
@Suppress("MagicNumber")
@Preview
@Composable
fun Challenge_Preview() {
    Column {
        ChallengeComponent(
            challenge = MachineChallenge(
                name = "Strength Endurance Challenge",
                machineType = MachineChallenge.MachineType.LAT_PULLDOWNS,
                machineLabel = "Tricep Press",
                userJoined = true,
                userRanking = 2,
                totalParticipants = 100,
                id = "998"
            ),
            isPublicProfile = false,
            locale = Locale.ENGLISH,
            intentsHandler = {}
        )

        VerticalSpacer(height = 20.dp)

        ChallengeComponent(
            challenge = MachineChallenge(
                name = "Strength Endurance Challenge",
                machineType = MachineChallenge.MachineType.LAT_PULLDOWNS,
                machineLabel = "Tricep Press",
                userJoined = true,
                userRanking = 2,
                totalParticipants = 100,
                id = "998"
            ),
            isPublicProfile = true,
            locale = Locale.ENGLISH,
            intentsHandler = {}
        )

        VerticalSpacer(height = 20.dp)

        ChallengeComponent(
            challenge = MachineChallenge(
                name = "Strength Endurance Challenge",
                machineType = MachineChallenge.MachineType.CHEST_PRESS,
                machineLabel = "Tricep Press",
                userJoined = false,
                userRanking = 4,
                totalParticipants = 100,
                id = "998"
            ),
            isPublicProfile = false,
            locale = Locale.ENGLISH,
            intentsHandler = {}
        )
    }
}
