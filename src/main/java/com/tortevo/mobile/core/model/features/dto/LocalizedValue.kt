package com.tortevo.mobile.core.model.features.dto

import android.content.Context

/** A text in several languages, by language code. */
class LocalizedValue(internal val values: Map<*, *>)

/** The text in the language the app shows, or null when there is none in it. */
fun LocalizedValue.getLocalizedValue(context: Context): String? =
    values[context.resources.configuration.locales[0].language] as? String
