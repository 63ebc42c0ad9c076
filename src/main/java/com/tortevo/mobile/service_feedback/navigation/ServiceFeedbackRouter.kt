/*
 * An empty router interface and its empty implementation, constructed by injection.
 */
package com.tortevo.mobile.service_feedback.navigation

import javax.inject.Inject

interface IServiceFeedbackRouter

class ServiceFeedbackRouter @Inject constructor() : IServiceFeedbackRouter
