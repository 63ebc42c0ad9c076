/*
 * An injectable, empty implementation of the interface declared beside it.
 */
package com.tortevo.mobile.core.usecases

import javax.inject.Inject

interface IAppTourUseCase

class AppTourUseCase @Inject constructor() : IAppTourUseCase
