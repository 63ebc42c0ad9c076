package com.tortevo.mobile.mwa.data.model

/** The user as the micro web app's partner knows them. */
data class MicroWebAppExerciserInfo(
    val memberId: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val homeClubName: String? = null,
)
