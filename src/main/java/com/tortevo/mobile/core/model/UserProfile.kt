/*
 * A profile with a single public flag, plus an accessor for it.
 */
package com.tortevo.mobile.core.model

data class UserProfile(val publicProfile: Boolean = false)

fun UserProfile.isProfilePublic() = publicProfile
