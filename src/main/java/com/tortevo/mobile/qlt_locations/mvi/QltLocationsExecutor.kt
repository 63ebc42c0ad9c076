/*
 * Turns the startup action and user intents into state messages for the locations screen. Init
 * looks up the feature and stores it, together with the arguments, in fields that later Refresh
 * intents reuse. URL data comes from the SSO use case for SSO-type features, with loading and
 * error messages around the request. For other features a null URL is dispatched with the feature
 * and arguments, and the reducer builds the state from them. Title messages come either from the
 * localised feature name or straight from a DisplayScreenTitle intent.
 */
package com.tortevo.mobile.qlt_locations.mvi

import com.evtalor.core.mvi.MviExecutor
import com.tortevo.mobile.core.model.features.dynamic_web_view.DynamicWebViewFeature
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.usecases.IFindFeatureUseCase
import com.tortevo.mobile.dynamic_web_view.sso_url.usecase.SsoUrlUseCase
import com.tortevo.mobile.qlt_locations.QltLocationsArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QltLocationsExecutor @Inject constructor(
    private val ssoUrlUseCase: SsoUrlUseCase,
    private val featuresUseCase: FeaturesUseCase,
    private val findFeatureUseCase: IFindFeatureUseCase
) : MviExecutor<QltLocationsStore.Intent, QltLocationsStore.Action, QltLocationsStore.State, QltLocationsStore.Message, QltLocationsStore.Label>() {

    /**
     * Assigned only in handleInit, so it stays null until Init arrives.
     */
    private var feature: DynamicWebViewFeature? = null
    private var args: QltLocationsArgs? = null

    override fun executeIntent(intent: QltLocationsStore.Intent, getState: () -> QltLocationsStore.State) {
        when(intent) {
            is QltLocationsStore.Intent.Refresh -> getUrlData()
            is QltLocationsStore.Intent.DisplayScreenTitle -> handleDisplayScreenTitle(intent.title)
        }
    }

    override fun executeAction(action: QltLocationsStore.Action, getState: () -> QltLocationsStore.State) {
        when(action) {
            is  QltLocationsStore.Action.Init -> handleInit(action)
        }
    }

    private fun handleDisplayScreenTitle(title: String) {
        dispatch(QltLocationsStore.Message.ScreenTitleMessage(title))
    }

    private fun handleInit(init: QltLocationsStore.Action.Init) {
        // Both fields are assigned before getUrlData launches, so the coroutine reads the new
        // feature and args.
        feature =  findFeatureUseCase.invoke(init.featureId) as DynamicWebViewFeature
        args = init.args
        // The localised title is dispatched synchronously, before the URL request starts.
        getFeatureTitle(init.featureId)
        getUrlData()
    }

    private fun getFeatureTitle(featureId: String) {
        val title = featuresUseCase.localisedFeatureName(featureId)
        dispatch(QltLocationsStore.Message.ScreenTitleMessage(title))
    }

    /**
     * Returns the launched Job, which the callers here ignore.
     */
    private fun getUrlData(): Job = scope.launch {
        // A null feature counts as non-SSO. A Refresh before Init therefore dispatches
        // UrlDataMessage(null, null, null).
        if (feature?.isSsoType == true) {
            getUrlDataFromRemote()
        } else {
            dispatch(QltLocationsStore.Message.UrlDataMessage(null, feature, args))
        }
    }

    private fun getUrlDataFromRemote() {
        // A missing partner alias or feature name is passed as an empty string. The observer's
        // start and finish callbacks switch loading on and off, errors become ErrorMessage, and
        // data is sent with the current feature and args.
        ssoUrlUseCase.getUrlData(
            feature?.partnerAlias ?: "",
            feature?.partnerFeatureName ?: "",
            observer(
                onStart = { dispatch(QltLocationsStore.Message.LoadingMessage(true)) },
                onFinish = { dispatch(QltLocationsStore.Message.LoadingMessage(false)) },
                onError = { dispatch(QltLocationsStore.Message.ErrorMessage(it)) },
                onData = { dispatch(QltLocationsStore.Message.UrlDataMessage(it, feature, args)) }
            )
        )
    }
}
