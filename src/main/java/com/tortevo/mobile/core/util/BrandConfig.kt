package com.tortevo.mobile.core.util

import javax.inject.Inject

interface IBrandConfig

class BrandConfig @Inject constructor() : IBrandConfig
