/*
 * Declares a feature's id, type and title, each of which may be null.
 */
package com.tortevo.mobile.core.model.features

interface Feature {
    fun id(): String?
    fun type(): String?
    fun title(): String?
}
