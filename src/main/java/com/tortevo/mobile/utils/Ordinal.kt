package com.tortevo.mobile.utils

import android.icu.text.RuleBasedNumberFormat
import java.util.Locale

/** The number as an ordinal in the locale's language: 2nd in English, 2e in Dutch. */
fun Int.toOrdinal(locale: Locale): String = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.ORDINAL).format(this.toLong())
