/*
 * Turns the portal plugin's callback subscription into a cold Flow. Each collector subscribes to
 * the request topic, maps a message whose data equals a known request type's value to that request
 * object, and unsubscribes when collection stops.
 */
package com.tortevo.mobile.mwa.domain.usecase

import com.tortevo.mobile.mwa.domain.model.MicroWebAppEvent
import io.ionic.portals.PortalsPlugin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/** The requests a portal publishes on [REQUEST_TOPIC], each naming the topic it wants answered; others are ignored. */
class GetMwaPortalEventsUseCase @Inject constructor() {
    operator fun invoke(): Flow<MicroWebAppEvent> = callbackFlow {
        // Example: data "authToken" emits Request.AuthToken and "exerciserInfo" emits
        // Request.ExerciserInfo; any other value matches nothing and emits nothing.
        val requests = listOf(MicroWebAppEvent.Request.AuthToken, MicroWebAppEvent.Request.ExerciserInfo)
        // trySend never suspends inside the plugin callback; its result is not checked.
        val subscription = PortalsPlugin.subscribe(REQUEST_TOPIC) { result ->
            requests.firstOrNull { it.type.value == result.data }?.let { trySend(it) }
        }
        // awaitClose keeps the flow open until the collector cancels, then removes this
        // subscription so the callback stops firing.
        awaitClose { PortalsPlugin.unsubscribe(REQUEST_TOPIC, subscription) }
    }

    companion object {
        const val REQUEST_TOPIC = "request"
    }
}
