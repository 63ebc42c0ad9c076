/*
 * Opens the app-private shared preferences file "profile" for the given context; @JvmStatic lets
 * Java callers skip INSTANCE.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {
    @JvmStatic
    fun getProfilePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("profile", Context.MODE_PRIVATE)
}
