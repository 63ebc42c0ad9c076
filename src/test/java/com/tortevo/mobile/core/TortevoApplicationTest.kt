/*
 * Checks two values the application component provides under Robolectric. The profile state flow
 * must follow what the profile repository saves. The features repository must reach the local
 * Backend with a header it accepts; Backend answers a user's paths only when the Authorization
 * header is "Bearer " plus that uuid's accessToken, and otherwise answers 401.
 */
package com.tortevo.mobile.core

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.startSignedInBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TortevoApplicationTest {
    private val component = TortevoApplication.getComponent()

    @Test
    fun profileStateFlowFollowsTheStoredProfile() {
        val profile = component.userProfile()
        // The profile starts out not public, so the true checked after the save can only come from
        // the repository write reaching the flow.
        assertFalse(profile.value.publicProfile)

        component.userProfileRepository().saveProfile(UserProfile(publicProfile = true))

        assertTrue(profile.value.publicProfile)
    }

    @Test
    fun authorizableClientSendsTheUsersTokenAndUuid() {
        startSignedInBackend().use {
            // The stand-in answers the features only for the uuid in the path with that user's token.
            assertEquals("gameday", component.featuresRepository().findFeatureById("gameday")?.type())
        }
    }
}
