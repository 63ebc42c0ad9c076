package com.evtalor.wlp.check_in.domain.usecase

import android.content.Context
import com.tortevo.mobile.core.util.ISystemUtils
import javax.inject.Inject

/** Notes when the user was last checked in, the event after which the app may ask for feedback on the facility. */
class RegisterCheckInFeedbackEventUseCase @Inject constructor(
    private val context: Context,
    private val systemUtils: ISystemUtils,
) {
    operator fun invoke() {
        context.getSharedPreferences("service_feedback", Context.MODE_PRIVATE).edit()
            .putLong("lastCheckIn", systemUtils.currentTime()).apply()
    }
}
