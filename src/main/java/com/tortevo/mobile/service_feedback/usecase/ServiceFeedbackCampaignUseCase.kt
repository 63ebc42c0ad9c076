/*
 * An empty use-case interface and an implementation available through constructor injection.
 */
package com.tortevo.mobile.service_feedback.usecase

import javax.inject.Inject

interface IServiceFeedbackCampaignUseCase

class ServiceFeedbackCampaignUseCase @Inject constructor() : IServiceFeedbackCampaignUseCase
