/*
 * Gives callers the current epoch milliseconds and the device's default time zone through an
 * injectable interface instead of static calls.
 */
package com.tortevo.mobile.core.util

import java.time.ZoneId
import javax.inject.Inject

interface ISystemUtils {
    fun currentTime(): Long
    fun currentTimeZoneId(): ZoneId
}

class SystemUtils @Inject constructor() : ISystemUtils {
    override fun currentTime() = System.currentTimeMillis()
    override fun currentTimeZoneId(): ZoneId = ZoneId.systemDefault()
}
