/*
 * An empty interface with an empty implementation, created by constructor injection.
 */
package com.tortevo.mobile.register.usecases

import javax.inject.Inject

interface ISupportDataUseCase

class SupportDataUseCase @Inject constructor() : ISupportDataUseCase
