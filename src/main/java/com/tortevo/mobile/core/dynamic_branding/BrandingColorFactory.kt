/*
 * Resolves the brand's colour resources to ARGB ints. JvmStatic lets Java code call these as
 * static methods on the object.
 */
package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import androidx.annotation.ColorInt
import com.tortevo.mobile.mmfysio.R

/** The brand's colours. */
object BrandingColorFactory {
    /**
     * Context.getColor resolves the colour against the given context's theme and configuration,
     * such as night mode.
     */
    @JvmStatic
    @ColorInt
    fun getActionBarBackgroundDynamicColor(context: Context) = context.getColor(R.color.brand_action_bar)

    @JvmStatic
    @ColorInt
    fun getMainDynamicColor(context: Context) = context.getColor(R.color.brand_main)

    @JvmStatic
    @ColorInt
    fun getSecondaryDynamicColor(context: Context) = context.getColor(R.color.brand_secondary)

    @JvmStatic
    @ColorInt
    fun getSecondaryLightColor(context: Context) = context.getColor(R.color.brand_secondary_light)
}
