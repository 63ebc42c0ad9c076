/*
 * Pairs a task with the application object so it can be run later.
 */
package com.tortevo.mobile.core.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseTask

class TaskLauncher private constructor(private val app: TortevoApplication, private val task: UseCaseTask) {
    /** Runs the task on the calling thread. */
    fun launchSync() = task.execute(app)

    companion object {
        // Only creates the launcher; nothing runs until launchSync is called.
        fun initTask(app: TortevoApplication, task: UseCaseTask) = TaskLauncher(app, task)
    }
}
