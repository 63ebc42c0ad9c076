/*
 * Gives the brand's name as the app_name string, localised for the context's configuration.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import com.tortevo.mobile.mmfysio.R
import javax.inject.Inject

interface IBrandConfig {
    fun brandName(): String
}

class BrandConfig @Inject constructor(private val context: Context) : IBrandConfig {
    override fun brandName(): String = context.getString(R.string.app_name)
}
