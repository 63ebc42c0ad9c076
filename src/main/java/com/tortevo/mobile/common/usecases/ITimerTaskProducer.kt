/*
 * A single-method interface, so a lambda can wrap a Runnable in a TimerTask.
 */
package com.tortevo.mobile.common.usecases

import java.util.TimerTask

fun interface ITimerTaskProducer {
    fun produce(action: Runnable): TimerTask
}
