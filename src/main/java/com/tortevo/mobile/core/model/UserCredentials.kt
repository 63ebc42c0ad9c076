package com.tortevo.mobile.core.model

/** The signed-in user, as the app's credential store holds it. */
data class UserCredentials(
    var uuid: String? = null,
    var accessToken: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var homeClubName: String? = null,
)
