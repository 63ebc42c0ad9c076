/*
 * An empty interface and an injectable implementation, both without members.
 */
package com.tortevo.mobile.common.usecases

import javax.inject.Inject

interface IDelayedTimerUseCase

class DelayedTimerUseCase @Inject constructor() : IDelayedTimerUseCase
