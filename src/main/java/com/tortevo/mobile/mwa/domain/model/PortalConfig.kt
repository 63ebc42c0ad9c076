/*
 * Bundles route, backend URL, nullable token, language tag and logger flag.
 */
package com.tortevo.mobile.mwa.domain.model

data class PortalConfig(
    val startingRoute: String,
    val backendUrl: String,
    val token: String?,
    val languageTag: String,
    val showLogger: Boolean
)
