package com.tortevo.mobile.groupx.model

/** What the user's membership allows in a club's classes. */
data class GroupXAllowedOptions(var canBook: Boolean = false, var canJoinWaitlist: Boolean = false, var maxBookings: Int = 0)
