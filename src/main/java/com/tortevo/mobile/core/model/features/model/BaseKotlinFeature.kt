package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.core.model.features.Feature

/** A feature as the backend sends it: its values by name. */
open class BaseKotlinFeature(val values: Map<String, Any?>) : Feature {
    override fun id() = values["id"] as String?
    override fun type() = values["type"] as String?
    override fun title() = values["title"] as String?
}

fun BaseKotlinFeature.getIntOrNull(key: String) = (values[key] as? Number)?.toInt()
