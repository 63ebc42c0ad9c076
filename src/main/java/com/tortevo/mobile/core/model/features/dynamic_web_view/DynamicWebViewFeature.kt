package com.tortevo.mobile.core.model.features.dynamic_web_view

import com.tortevo.mobile.core.model.features.model.BaseKotlinFeature

/** A web page: its own address, or, for an SSO feature, one the partner signs the user on to. */
class DynamicWebViewFeature(values: Map<String, Any?>) : BaseKotlinFeature(values) {
    val isSsoType get() = values["ssoType"] == true
    val partnerAlias get() = values["partnerAlias"] as String?
    val partnerFeatureName get() = values["partnerFeatureName"] as String?
    val url get() = values["url"] as String?
}
