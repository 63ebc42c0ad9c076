/*
 * Declares a class that keeps the Context given to its constructor as a private property.
 */
package com.tortevo.mobile.core.util.activity_result

import android.content.Context

class ShadowActivityResult(private val context: Context)
