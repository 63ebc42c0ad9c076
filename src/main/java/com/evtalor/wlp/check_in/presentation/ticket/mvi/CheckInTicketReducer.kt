/*
 * Builds the ticket screen's display state from a check-in result. Init is the only message, and
 * it replaces the whole state, so nothing from an earlier state survives. toState converts the
 * timestamp into the device's current time zone, then formats the date and time with the
 * localisation use case's locale.
 */
package com.evtalor.wlp.check_in.presentation.ticket.mvi

import com.arkivanov.mvikotlin.core.store.Reducer
import com.evtalor.wlp.check_in.data.model.CheckInResult
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.Msg
import com.evtalor.wlp.check_in.presentation.ticket.mvi.CheckInTicketStore.State
import com.tortevo.mobile.core.extensions.toBestDateTimeFormatter
import com.tortevo.mobile.core.extensions.toLocalDateTime
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.time.LocalDateTime
import javax.inject.Inject

class CheckInTicketReducer @Inject constructor(
    private val localisationUseCase: ILocalisationUseCase,
    private val systemUtils: ISystemUtils
) : Reducer<State, Msg> {

    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.Init -> msg.checkIn.toState()
    }

    private fun CheckInResult.toState(): State {
        val dateTime = timestamp.toLocalDateTime(systemUtils.currentTimeZoneId())
        // A facility with postalCode 10115 and city Berlin gives city "10115 Berlin". A null
        // facility gives an empty facilityName, street and city. A null firstCheckin gives false.
        return State(
            name = "$firstName $lastName",
            date = dateTime.format("dd.MM.yy"),
            time = dateTime.format("HH:mm"),
            facilityName = facility?.name ?: "",
            street = facility?.addressLine.orEmpty(),
            city = facility?.let { "${it.postalCode} ${it.city}" }.orEmpty(),
            isFirstCheckIn = firstCheckin == true
        )
    }

    private fun LocalDateTime.format(pattern: String): String {
        // The formatter is rebuilt on each call, so both date and time use the locale in effect
        // when the reduce runs.
        val formatter = pattern.toBestDateTimeFormatter(localisationUseCase.locale)
        return format(formatter)
    }
}
