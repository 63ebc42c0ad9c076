/*
 * Names the analytics category and the success and failure events for check-in.
 */
package com.evtalor.wlp.check_in.domain

object AnalyticFunnelConstants {
    const val CATEGORY = "Qlt_Check_In"
    const val EVENT_CHECK_IN_SUCCESS = "Qlt_Check_In_Success"
    const val EVENT_CHECK_IN_FAILURE = "Qlt_Check_In_Failure"
}
