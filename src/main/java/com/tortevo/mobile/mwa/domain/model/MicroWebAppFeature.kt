package com.tortevo.mobile.mwa.domain.model

import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/** A micro web app of a partner, run in a portal. */
class MicroWebAppFeature(values: Map<String, Any?>) : BaseKotlinFeature(values) {
    val partner get() = values["partner"] as String
}
