/*
 * Decides whether the latest check-in ticket has outlived the configured display period.
 */
package com.evtalor.wlp.check_in.domain.usecase

import com.evtalor.wlp.check_in.data.model.WlpCheckInFeature
import com.tortevo.mobile.core.util.ISystemUtils
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CheckInTicketExpirationUseCase @Inject constructor(
    private val feature: WlpCheckInFeature?,
    private val systemUtils: ISystemUtils,
    private val getLatestCheckIn: GetLatestCheckInUseCase,
) {
    operator fun invoke(): Boolean {
        // A missing feature, a null period or no stored check-in each mean no expiry.
        val feature = feature ?: return false

        // Disabled means the ticket doesn't expire at all.
        val expirationPeriod = feature.checkInTicketDisplayPeriod ?: return false

        val check = getLatestCheckIn() ?: return false

        // With a 15-minute period, 900001 ms elapsed returns true and exactly 900000 ms returns
        // false.
        val elapsed = (systemUtils.currentTime() - check.timestamp).toDuration(DurationUnit.MILLISECONDS)
        return elapsed > expirationPeriod
    }
}
