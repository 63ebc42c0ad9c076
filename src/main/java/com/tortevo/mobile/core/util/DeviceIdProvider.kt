/*
 * An injectable class with no members.
 */
package com.tortevo.mobile.core.util

import javax.inject.Inject

class DeviceIdProvider @Inject constructor()
