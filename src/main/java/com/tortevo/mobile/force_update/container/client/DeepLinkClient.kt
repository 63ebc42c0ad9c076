/*
 * Pairs the memberless DeepLinkApi interface with a class Dagger builds through its no-argument
 * constructor.
 */
package com.tortevo.mobile.force_update.container.client

import javax.inject.Inject

interface DeepLinkApi

class DeepLinkClient @Inject constructor() : DeepLinkApi
