/*
 * Plays the web side of a portal through PortalsPlugin. The test subscribes to the answer topics
 * and starts collecting the portal event flow, so the app listens for requests. It then publishes
 * each request on REQUEST_TOPIC and checks that the answer arrives on the topic of the same name,
 * carrying what Backend gives for the member.
 */
package com.tortevo.mobile.mwa

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.mwa.domain.usecase.GetMwaPortalEventsUseCase.Companion.REQUEST_TOPIC
import com.tortevo.mobile.startSignedInBackend
import io.ionic.portals.PortalsPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetMwaPortalRefreshEventsUseCaseTest {
    @Test
    fun portalRequestsAreAnsweredOnTheirTopicsWithTheBackendsValues() = runBlocking {
        startSignedInBackend().use {
            // Unlimited capacity means trySend in the subscriber callbacks cannot fail for lack of
            // room.
            val answers = Channel<Pair<String, Any>>(Channel.UNLIMITED)
            listOf("authToken", "exerciserInfo").forEach { topic ->
                PortalsPlugin.subscribe(topic) { answers.trySend(topic to it.data) }
            }
            // Unconfined starts the collector at once in this thread, up to its first suspension.
            // Otherwise it would wait for runBlocking's thread, which the test body holds until a
            // receive suspends, after the first publish.
            val portal = launch(Dispatchers.Unconfined) {
                TortevoApplication.getComponent().mwaPortalRefreshEvents()("mwa-qualitrain").collect()
            }

            PortalsPlugin.publish(REQUEST_TOPIC, "authToken")
            // Backend builds the token as "mwa." plus the partner alias plus "." plus the member
            // id, here qualitrain and QT-1001.
            assertEquals("authToken" to "mwa.qualitrain.QT-1001", withTimeout(5_000) { answers.receive() })

            PortalsPlugin.publish(REQUEST_TOPIC, "exerciserInfo")
            val (topic, info) = withTimeout(5_000) { answers.receive() }
            assertEquals("exerciserInfo", topic)
            val expected = mapOf(
                "memberId" to "QT-1001", "firstName" to "Anna", "lastName" to "de Vries", "homeClubName" to "Het Gymlokaal Centrum"
            )
            // The exerciserInfo answer arrives as a JSON string, so it is parsed before being
            // compared with the four fields of Backend's exerciser-info answer.
            assertEquals(expected, ObjectMapper().readValue(info as String, Map::class.java))
            // runBlocking waits for its children, so the collecting job is cancelled to let the
            // test end.
            portal.cancel()
        }
    }
}
