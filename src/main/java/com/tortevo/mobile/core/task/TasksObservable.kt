/*
 * Holds the application object and has no methods.
 */
package com.tortevo.mobile.core.task

import com.tortevo.mobile.core.TortevoApplication

class TasksObservable(private val application: TortevoApplication)
