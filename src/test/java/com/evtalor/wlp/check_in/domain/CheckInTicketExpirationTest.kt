/*
 * Tests CheckInTicketExpirationUseCase with a clock that returns the mutable now field and a
 * repository holding one check-in at timestamp 0. closesAfter sets now to the given minutes in
 * milliseconds, builds the feature with checkInTicketDisplayPeriod and runs the use case.
 */
package com.evtalor.wlp.check_in.domain

import com.evtalor.wlp.check_in.data.local.LastCheckInRepository
import com.evtalor.wlp.check_in.data.model.CheckInResult
import com.evtalor.wlp.check_in.data.model.WlpCheckInFeatureValue
import com.evtalor.wlp.check_in.domain.usecase.CheckInTicketExpirationUseCase
import com.evtalor.wlp.check_in.domain.usecase.GetLatestCheckInUseCase
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import com.tortevo.mobile.core.util.ISystemUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZoneId

class CheckInTicketExpirationTest {
    private var now = 0L
    private val clock = object : ISystemUtils {
        override fun currentTime() = now
        override fun currentTimeZoneId(): ZoneId = ZoneId.of("Europe/Amsterdam")
    }
    private val checkIns = LastCheckInRepository().apply { update(CheckInResult(timestamp = 0)) }

    private fun closesAfter(minutes: Long, period: Int?): Boolean {
        // For example, 16 minutes gives 960,000 ms after the check-in, past a period of 15. At
        // exactly 15 minutes the ticket still shows, and with no period it stays open even at 600
        // minutes.
        now = minutes * 60_000
        val feature = WlpCheckInFeatureValue(BaseKotlinFeature(mapOf("checkInTicketDisplayPeriod" to period)))
        return CheckInTicketExpirationUseCase(feature, clock, GetLatestCheckInUseCase(checkIns))()
    }

    @Test
    fun theTicketClosesOnlyOnceMoreThanTheFeaturesPeriodHasPassed() {
        assertEquals(false, closesAfter(15, 15))
        assertEquals(true, closesAfter(16, 15))
        assertEquals(false, closesAfter(600, null))
    }
}
