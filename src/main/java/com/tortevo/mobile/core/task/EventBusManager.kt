/*
 * A single eagerly created instance with no members, reached through getInstance.
 */
package com.tortevo.mobile.core.task

class EventBusManager private constructor() {
    companion object {
        private val instance = EventBusManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
