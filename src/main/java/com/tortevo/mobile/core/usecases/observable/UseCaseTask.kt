/*
 * Declares work that runs with the application object, plus a skip period that defaults to zero.
 */
package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.TortevoApplication

/** Work that a [com.tortevo.mobile.core.task.TaskLauncher] runs. */
interface UseCaseTask {
    fun execute(app: TortevoApplication)

    fun getSkipExecutionPeriod(): Long = 0
}
