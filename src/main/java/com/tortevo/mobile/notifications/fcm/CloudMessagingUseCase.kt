/*
 * Pairs a memberless interface with a class Dagger builds through its no-argument constructor.
 */
package com.tortevo.mobile.notifications.fcm

import javax.inject.Inject

interface ICloudMessagingUseCase

class CloudMessagingUseCase @Inject constructor() : ICloudMessagingUseCase
