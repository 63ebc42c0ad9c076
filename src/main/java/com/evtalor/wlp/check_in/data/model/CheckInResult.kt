package com.evtalor.wlp.check_in.data.model

/** A check-in the backend accepted, at a facility of the network. */
data class CheckInResult(
    val firstName: String = "",
    val lastName: String = "",
    val timestamp: Long = 0,
    val facility: Facility? = null,
    val firstCheckin: Boolean? = null,
) {
    data class Facility(
        val name: String? = null,
        val addressLine: String? = null,
        val postalCode: String? = null,
        val city: String? = null,
    )
}
