package com.tortevo.mobile.groupx.model

/** A group exercise class at a club; [startTime] in epoch milliseconds. */
data class GroupXClass(
    var id: String = "",
    var clubUuid: String = "",
    var name: String = "",
    var startTime: Long = 0,
    var brief: GroupXClassBrief = GroupXClassBrief(),
    var attendeeDetailsInfo: AttendeeDetailsInfo? = null,
)

data class GroupXClassBrief(var isBooked: Boolean = false, var isWaitlisted: Boolean = false)

data class AttendeeDetailsInfo(var isBooked: Boolean = false, var isWaitlistBooked: Boolean = false)
