/*
 * True when the string is not null and holds a non-whitespace character.
 */
package com.tortevo.mobile.core.extensions

fun String?.isNotAbsent() = !isNullOrBlank()
