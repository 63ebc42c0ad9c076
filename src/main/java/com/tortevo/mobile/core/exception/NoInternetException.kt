/*
 * An IOException with a fixed message, used as the failure when the device is offline.
 */
package com.tortevo.mobile.core.exception

import java.io.IOException

class NoInternetException : IOException("No internet connection")
