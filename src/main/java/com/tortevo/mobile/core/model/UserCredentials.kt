/*
 * Holds the user's uuid, token, names, home club and a string map of extra values. The vars and
 * defaults let Jackson build the object from stored JSON.
 */
package com.tortevo.mobile.core.model

/** The signed-in user, as the app's credential store holds it. */
data class UserCredentials(
    var uuid: String? = null,
    var accessToken: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var homeClubName: String? = null,
    var externalMappingData: Map<String, String> = emptyMap(),
) {
    /**
     * The default is returned only when the key is absent from the map.
     */
    fun getExternalMappingData(key: String, defaultValue: String?): String? = externalMappingData[key] ?: defaultValue

    /**
     * Lookups must pass key, not the enum constant's name.
     */
    enum class ExternalMappingData(val key: String) {
        EXTERNAL_AUTH_TOKEN("externalAuthToken")
    }
}
