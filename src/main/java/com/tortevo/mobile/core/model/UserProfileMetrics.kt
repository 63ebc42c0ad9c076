package com.tortevo.mobile.core.model

import android.icu.util.LocaleData
import android.icu.util.ULocale
import javax.inject.Inject

/** The user's measurement system: the one of the device's region. */
class UserProfileMetrics @Inject constructor() {
    val isMetricSystem: Boolean
        get() = LocaleData.getMeasurementSystem(ULocale.getDefault()) == LocaleData.MeasurementSystem.SI
}
