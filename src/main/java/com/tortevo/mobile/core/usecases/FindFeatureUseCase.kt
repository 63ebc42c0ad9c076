package com.tortevo.mobile.core.usecases

import javax.inject.Inject

interface IFindFeatureUseCase

class FindFeatureUseCase @Inject constructor() : IFindFeatureUseCase
