/*
 * Holds the single-sign-on address that SsoUrlApi returns, which may be null.
 */
package com.tortevo.mobile.dynamic_web_view.sso_url.model

class PartnerSsoUrlData(val url: String? = null)
