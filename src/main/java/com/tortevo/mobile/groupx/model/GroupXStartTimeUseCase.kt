package com.tortevo.mobile.groupx.model

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.util.ISystemUtils
import javax.inject.Inject

class GroupXStartTimeUseCase @Inject constructor(private val systemUtils: ISystemUtils) {
    /** The earliest start of the club's classes to load: now, as started classes can't be booked; never for a club not saved here. */
    fun getStartTime(company: Company?): Long = if (company == null) Long.MAX_VALUE else systemUtils.currentTime()
}
