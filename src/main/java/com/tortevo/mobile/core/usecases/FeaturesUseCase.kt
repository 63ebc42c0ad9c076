package com.tortevo.mobile.core.usecases

import javax.inject.Inject

interface IFeaturesUseCase

class FeaturesUseCase @Inject constructor() : IFeaturesUseCase
