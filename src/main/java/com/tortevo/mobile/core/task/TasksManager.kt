/*
 * RealTasksManager returns the same injected TasksExecutor on every call.
 */
package com.tortevo.mobile.core.task

import javax.inject.Inject

interface TasksManager {
    fun getTasksExecutor(): TasksExecutor
}

class RealTasksManager @Inject constructor(private val tasksExecutor: TasksExecutor) : TasksManager {
    override fun getTasksExecutor() = tasksExecutor
}
