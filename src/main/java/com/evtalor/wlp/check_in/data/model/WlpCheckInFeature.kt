/*
 * Exposes an optional period for showing the check-in ticket.
 */
package com.evtalor.wlp.check_in.data.model

import com.tortevo.mobile.core.model.features.Feature
import kotlin.time.Duration

interface WlpCheckInFeature : Feature {
    val checkInTicketDisplayPeriod: Duration?
}
