/*
 * Holds a DeviceIdProvider and has no methods.
 */
package com.tortevo.mobile.core.util

class CryptoManager(private val deviceIdProvider: DeviceIdProvider)
