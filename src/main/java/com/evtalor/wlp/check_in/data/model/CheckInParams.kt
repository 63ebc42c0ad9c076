/*
 * The values sent with a check-in: the code, optional mapping data, and a flag for leaving out the
 * user's name.
 */
package com.evtalor.wlp.check_in.data.model

data class CheckInParams(
    val code: String,
    val externalMappingData: String?,
    val excludeUserName: Boolean,
)
