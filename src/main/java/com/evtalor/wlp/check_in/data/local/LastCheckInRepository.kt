/*
 * Holds the latest check-in result in memory for a screen scope; update overwrites it and get
 * reads it back.
 */
package com.evtalor.wlp.check_in.data.local

import com.evtalor.wlp.check_in.data.model.CheckInResult
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Simple in-memory repository holding the latest check-in result.
 */
@ScreenScope
class LastCheckInRepository @Inject constructor() {
    /**
     * Starts as null, so get returns null until the first update.
     */
    private val lastCheckInFlow = MutableStateFlow<CheckInResult?>(null)

    fun update(checkIn: CheckInResult) {
        lastCheckInFlow.value = checkIn
    }

    fun get(): CheckInResult? = lastCheckInFlow.value
}
