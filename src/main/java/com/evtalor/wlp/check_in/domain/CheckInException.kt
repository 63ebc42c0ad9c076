/*
 * Turns the error body of a failed check-in into a typed refusal that the screen can show.
 */
package com.evtalor.wlp.check_in.domain

import org.json.JSONObject
import retrofit2.HttpException

/** Why the backend refused a check-in. */
sealed class CheckInException : Exception() {
    class WrongCode : CheckInException()
    class MembershipInactive : CheckInException()
    class NotInPlus1Membership : CheckInException()
    class InvalidToken : CheckInException()
    /**
     * facilityName is an empty string when the body has no facilityName, because optString returns
     * that by default.
     */
    class FacilityNotInNetwork(val facilityName: String) : CheckInException()
}

/** The refusal the backend's answer names, or this throwable when it names none. */
fun Throwable.verifyCheckInException(): Throwable {
    // Any throwable other than an HttpException with an error body is returned unchanged. string()
    // consumes the body, so it cannot be read a second time.
    val body = (this as? HttpException)?.response()?.errorBody()?.string() ?: return this
    // A body that is not a JSON object also returns this throwable. A missing errorCode reads as
    // an empty string, so it falls to else, as does an unknown code such as "X".
    val error = runCatching { JSONObject(body) }.getOrNull() ?: return this
    return when (error.optString("errorCode")) {
        "INVALID_QR_CODE" -> CheckInException.WrongCode()
        "MEMBERSHIP_INACTIVE" -> CheckInException.MembershipInactive()
        "NOT_IN_PLUS1_MEMBERSHIP" -> CheckInException.NotInPlus1Membership()
        "INVALID_TOKEN" -> CheckInException.InvalidToken()
        "FACILITY_NOT_IN_NETWORK" -> CheckInException.FacilityNotInNetwork(error.optString("facilityName"))
        else -> this
    }
}
