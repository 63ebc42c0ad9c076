/*
 * Implements IPrivacyModularizedUseCase with a class Dagger builds through its no-argument
 * constructor.
 */
package com.tortevo.mobile.privacy.settings.usecase

import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase
import javax.inject.Inject

class PrivacyModularizedUseCase @Inject constructor() : IPrivacyModularizedUseCase
