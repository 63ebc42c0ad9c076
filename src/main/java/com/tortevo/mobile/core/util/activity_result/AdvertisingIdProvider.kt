/*
 * Implements IAdvertisingIdProvider with a class Dagger builds through its no-argument @Inject
 * constructor.
 */
package com.tortevo.mobile.core.util.activity_result

import com.tortevo.mobile.core.util.IAdvertisingIdProvider
import javax.inject.Inject

class AdvertisingIdProvider @Inject constructor() : IAdvertisingIdProvider
