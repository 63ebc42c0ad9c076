/*
 * Picks one view from the state in priority order: loading, the no-internet error, any other
 * error, then the web page. When none applies, such as a null address with no error, nothing is
 * drawn.
 */
package com.tortevo.mobile.qlt_locations

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.evtalor.ui.components.ErrorView
import com.evtalor.ui.components.ScreenLoadingState
import com.tortevo.mobile.base.R
import com.tortevo.mobile.qlt_locations.mvi.QltLocationsStore.State

@Composable
fun QltLocationsScreen(state: State, pageAddress: String?, onRetry: () -> Unit) {
    when {
        state.loading -> ScreenLoadingState()
        state.error == State.Error.NO_INTERNET ->
            ErrorView(Modifier, stringResource(R.string.no_internet_connection), onRetry)
        state.error != null -> ErrorView(Modifier, onRefreshClicked = onRetry)
        // The WebView is built once with JavaScript on and a plain WebViewClient, so followed
        // links stay inside it; update calls loadUrl with the current address.
        pageAddress != null -> AndroidView(
            factory = { WebView(it).apply { settings.javaScriptEnabled = true; webViewClient = WebViewClient() } },
            update = { it.loadUrl(pageAddress) },
        )
    }
}
