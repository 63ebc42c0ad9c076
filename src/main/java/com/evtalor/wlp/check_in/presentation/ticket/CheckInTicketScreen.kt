/*
 * Draws the check-in ticket from the ticket store's state. A diagonal gradient from Gold50 to
 * Black80 fills the screen. A centred card with a ticket-shaped outline shows, top to bottom, the
 * logo, a heading, the name, a first-visit note, the date and time side by side, and the
 * facility's name and address. The screen only reads State and sends nothing back.
 */
package com.evtalor.wlp.check_in.presentation.ticket

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtalor.ui.components.VerticalSpacer
import com.evtalor.ui.theme.Black60
import com.evtalor.ui.theme.Black80
import com.evtalor.ui.theme.EgymTheme
import com.evtalor.ui.theme.Gold50
import com.evtalor.wlp.check_in.presentation.common.TicketShape
import com.evtalor.wlp.check_in.presentation.common.diagonalGradientBackground
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.State
import com.evtalor.wlp_check_in.R

@Composable
fun CheckInTicketScreen(state: State) {
    Box(Modifier.fillMaxSize().diagonalGradientBackground(Gold50, Black80), contentAlignment = Alignment.Center) {
        // The card's corners are given in dp, while the cut radius is passed as a bare float.
        Card(Modifier.padding(24.dp).fillMaxWidth(), shape = TicketShape(CornerSize(16.dp), cutRadius = 40f)) {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // A null content description leaves the logo out of accessibility services.
                Image(painterResource(R.drawable.logo_egym_wellpass), contentDescription = null)
                Text(stringResource(R.string.wlp_check_in_ticket), style = EgymTheme.typography.h2Semibold)
                VerticalSpacer(height = 24.dp)
                Text(state.name, style = EgymTheme.typography.h1Bold)
                // Shown only on a first check-in; otherwise the name is followed directly by the
                // spacer.
                if (state.isFirstCheckIn) Text(stringResource(R.string.wlp_check_in_first_time), color = Black60)
                VerticalSpacer(height = 16.dp)
                // SpaceAround puts equal space around each of the two fields.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                    Field(stringResource(R.string.date), state.date)
                    Field(stringResource(R.string.time), state.time)
                }
                VerticalSpacer(height = 16.dp)
                Text(state.facilityName, style = EgymTheme.typography.h2Bold)
                Text(state.street, style = EgymTheme.typography.body2Regular)
                Text(state.city, style = EgymTheme.typography.body2Regular)
            }
        }
    }
}

/**
 * A label above its value, both centred in one column.
 */
@Composable
private fun Field(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = Black60, style = EgymTheme.typography.body2Regular)
        Text(value, style = EgymTheme.typography.h2Bold)
    }
}
