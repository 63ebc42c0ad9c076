// Stand-in for Ionic Portals' PortalsPlugin, which is not served here: what is published on a topic reaches the
// callbacks subscribed to that topic within this process. There is no web side: whatever plays the portal publishes
// and subscribes here.
package io.ionic.portals

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class SubscriptionResult(val data: Any)

class PortalsPlugin {
    companion object {
        private val subscribers = ConcurrentHashMap<String, MutableMap<Int, (SubscriptionResult) -> Unit>>()
        private val lastRef = AtomicInteger()

        @JvmStatic
        fun publish(topic: String, data: Any) {
            subscribers[topic]?.values?.forEach { it(SubscriptionResult(data)) }
        }

        /** Calls [callback] with each message published on [topic]; gives the reference that unsubscribes it. */
        @JvmStatic
        fun subscribe(topic: String, callback: (SubscriptionResult) -> Unit): Int {
            val ref = lastRef.incrementAndGet()
            subscribers.getOrPut(topic) { ConcurrentHashMap() }[ref] = callback
            return ref
        }

        @JvmStatic
        fun unsubscribe(topic: String, subscriptionRef: Int) {
            subscribers[topic]?.remove(subscriptionRef)
        }
    }
}
