/*
 * An injectable class with no members.
 */
package com.tortevo.mobile.core.task

import javax.inject.Inject

class TasksExecutor @Inject constructor()
