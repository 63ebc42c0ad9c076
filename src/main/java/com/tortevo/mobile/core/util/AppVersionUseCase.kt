/*
 * An injectable, empty implementation of the interface declared beside it.
 */
package com.tortevo.mobile.core.util

import javax.inject.Inject

interface IAppVersionUseCase

class AppVersionUseCase @Inject constructor() : IAppVersionUseCase
