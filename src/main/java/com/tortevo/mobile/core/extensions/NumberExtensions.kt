/*
 * Null-safe number helpers: one parses a string to an Int or null, the other turns a null Int into
 * zero.
 */
package com.tortevo.mobile.core.extensions

/**
 * Returns null for empty text, non-digits or values outside the Int range, for example
 * "3000000000".
 */
fun String.tryParseInt(): Int? = toIntOrNull()

fun Int?.orZero(): Int = this ?: 0
