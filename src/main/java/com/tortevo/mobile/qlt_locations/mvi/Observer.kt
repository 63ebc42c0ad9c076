/*
 * Builds an Observer from four callbacks, passed positionally in the order onStart, onFinish,
 * onError, onData.
 */
package com.tortevo.mobile.qlt_locations.mvi

import com.tortevo.mobile.dynamic_web_view.sso_url.usecase.Observer

fun <T> observer(onStart: () -> Unit, onFinish: () -> Unit, onError: (Throwable) -> Unit, onData: (T) -> Unit) =
    Observer(onStart, onFinish, onError, onData)
