/*
 * One shared instance that reports the JVM default locale, read again on each call, so later
 * changes to the default show up.
 */
package com.tortevo.mobile.core.util

import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Locale

class LocalisationManager private constructor() : ILocalisationUseCase {
    override fun getLocale(): Locale = Locale.getDefault()

    companion object {
        private val instance = LocalisationManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
