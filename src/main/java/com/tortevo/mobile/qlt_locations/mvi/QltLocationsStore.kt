/*
 * Declares the contract of an MVIKotlin store for a locations screen, with state built from a
 * partner SSO URL. Callers send Intents and observe State. Action and Message only name the
 * internal inputs: an Init with feature id and arguments, then messages carrying title, URL data,
 * error and loading values.
 */
package com.tortevo.mobile.qlt_locations.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.dynamic_web_view.sso_url.model.PartnerSsoUrlData
import com.tortevo.mobile.qlt_locations.QltLocationsArgs

interface QltLocationsStore :
    Store<QltLocationsStore.Intent, QltLocationsStore.State, QltLocationsStore.Label> {

    sealed interface Intent {
        object Refresh : Intent
        data class DisplayScreenTitle(val title: String) : Intent
    }

    /**
     * Defaults form the starting state: empty title, not loading, no error and no URL.
     */
    data class State(
        val screenTitle: String = "",
        val loading: Boolean = false,
        val error: Error? = null,
        val urlLoaded: Boolean = false,
        val url: String? = null,
        val featureId: String = "",
        val featureType: String = "",
        val trainingFilter: String? = null,
    ) {
        enum class Error {
            NO_INTERNET,
            GENERAL_ERROR
        }
    }

    /**
     * Label has no subtypes, so no one-off events are declared.
     */
    sealed interface Label

    sealed interface Action {
        data class Init(val featureId: String, val args: QltLocationsArgs?) : Action
    }

    sealed interface Message {
        data class ScreenTitleMessage(val localisedName: String) : Message
        /**
         * Every field is nullable, so a message may arrive without URL data, feature or arguments.
         */
        data class UrlDataMessage(
            val urlData: PartnerSsoUrlData?,
            val feature: Feature?,
            val args: QltLocationsArgs?
        ) :
            Message

        data class ErrorMessage(val throwable: Throwable?) : Message
        data class LoadingMessage(val loading: Boolean) : Message
    }
}
