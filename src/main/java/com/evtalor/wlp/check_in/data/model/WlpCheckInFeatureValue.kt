/*
 * Reads the ticket display period from a base feature and delegates every other Feature member to
 * it.
 */
package com.evtalor.wlp.check_in.data.model

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature
import com.tortevo.mobile.core.model.features.model.getIntOrNull
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WlpCheckInFeatureValue(
    private val baseFeature: BaseKotlinFeature,
) : Feature by baseFeature, WlpCheckInFeature {
    /**
     * An integer of 15 becomes 15 minutes; when getIntOrNull gives null, the period is null.
     */
    override val checkInTicketDisplayPeriod: Duration?
        get() = baseFeature.getIntOrNull("checkInTicketDisplayPeriod")?.toDuration(DurationUnit.MINUTES)
}
