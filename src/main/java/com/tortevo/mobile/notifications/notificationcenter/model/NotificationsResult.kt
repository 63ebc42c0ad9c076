/*
 * Declares NotificationsResult, a class with no properties or constructor parameters.
 */
package com.tortevo.mobile.notifications.notificationcenter.model

class NotificationsResult
