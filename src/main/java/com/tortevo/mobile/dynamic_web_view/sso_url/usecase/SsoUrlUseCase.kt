/*
 * Fetches a partner feature's single-sign-on address through a Retrofit suspend call and reports
 * progress to an Observer of four callbacks. getUrlData launches in the injected scope, signals
 * the start, checks connectivity before touching the network, delivers either the data or the
 * error, then signals the end.
 */
package com.tortevo.mobile.dynamic_web_view.sso_url.usecase

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.connectionFailureOrNull
import com.tortevo.mobile.dynamic_web_view.sso_url.model.PartnerSsoUrlData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Path
import javax.inject.Inject

/** Throws on failure. */
interface SsoUrlApi {
    @GET("users/userUUID/partners/{partnerAlias}/sso-url/{partnerFeatureName}")
    suspend fun getSsoUrl(
        @Path("partnerAlias") partnerAlias: String,
        @Path("partnerFeatureName") partnerFeatureName: String,
    ): PartnerSsoUrlData
}

/**
 * getUrlData calls onStart, then one of onData or onError, then onFinish, all inside the launched
 * coroutine.
 */
class Observer<T>(
    val onStart: () -> Unit,
    val onFinish: () -> Unit,
    val onError: (Throwable) -> Unit,
    val onData: (T) -> Unit,
)

/** Loads, in the screen's [scope], the address that signs the user on to a partner's feature. */
class SsoUrlUseCase @Inject constructor(
    private val scope: CoroutineScope,
    private val ssoUrlApi: SsoUrlApi,
    private val networkInfoUseCase: INetworkInfoUseCase,
) {
    /**
     * Returns the launched Job so the caller can cancel the request; callbacks run on the scope's
     * dispatcher.
     */
    fun getUrlData(partnerAlias: String, partnerFeatureName: String, observer: Observer<PartnerSsoUrlData>): Job =
        scope.launch {
            observer.onStart()
            // A non-null Result from the connectivity check becomes the outcome and the API is not
            // called; only on null does the request run, wrapped in runCatching so its exception
            // becomes a failed Result instead of escaping the coroutine.
            val result = networkInfoUseCase.connectionFailureOrNull()
                ?: runCatching { ssoUrlApi.getSsoUrl(partnerAlias, partnerFeatureName) }
            // onSuccess and onFailure each return the same Result, so the chain runs just the
            // callback that matches the outcome.
            result.onSuccess(observer.onData)
                .onFailure(observer.onError)
            // Runs after whichever callback ran, on success and failure alike.
            observer.onFinish()
        }
}
