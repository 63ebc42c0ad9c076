/*
 * Folds executor messages into the screen state through copy. Each message type changes only its
 * own fields and leaves the rest of the state as it was.
 */
package com.tortevo.mobile.qlt_locations.mvi

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortevo.mobile.core.exception.NoInternetException
import javax.inject.Inject

class QltLocationsReducer @Inject constructor(
) : Reducer<QltLocationsStore.State, QltLocationsStore.Message> {

    override fun QltLocationsStore.State.reduce(msg: QltLocationsStore.Message): QltLocationsStore.State =
        when (msg) {
            is QltLocationsStore.Message.UrlDataMessage -> copy(
                error = null,
                urlLoaded = true,
                url = msg.urlData?.url,
                featureId = msg.feature?.id() ?: "",
                featureType = msg.feature?.type() ?: "",
                trainingFilter = msg.args?.trainingFilter
            )
            is QltLocationsStore.Message.LoadingMessage -> copy(loading = msg.loading)
            is QltLocationsStore.Message.ErrorMessage -> copy(
                error = if (msg.throwable is NoInternetException) {
                    QltLocationsStore.State.Error.NO_INTERNET
                } else {
                    QltLocationsStore.State.Error.GENERAL_ERROR
                }
            )
            is QltLocationsStore.Message.ScreenTitleMessage -> copy(screenTitle = msg.localisedName)
        }
}
