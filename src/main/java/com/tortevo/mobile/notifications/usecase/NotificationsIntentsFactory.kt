/*
 * Pairs a memberless interface with a class Dagger builds through its no-argument constructor.
 */
package com.tortevo.mobile.notifications.usecase

import javax.inject.Inject

interface INotificationsIntentsFactory

class NotificationsIntentsFactory @Inject constructor() : INotificationsIntentsFactory
