/*
 * Dagger wiring for the locations screen. It puts the view model into the view-model map keyed by
 * its class and binds each use-case interface to its implementation. It also exposes the activity
 * itself as the CoroutineScope and its launching Intent under a named qualifier. The use cases and
 * the bootstrapper can then receive screen-scoped dependencies without knowing about the activity.
 */
package com.tortevo.mobile.qlt_locations.di

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.tortevo.mobile.core.viewmodel.ViewModelKey
import com.tortevo.mobile.qlt_locations.QltLocationsActivity
import com.tortevo.mobile.qlt_locations.mvi.QltLocationsViewModel
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsArgsUseCase
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsArgsUseCaseImpl
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsFeatureIdUseCase
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsFeatureIdUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope

@Module
interface QltLocationsModule {
    @Binds
    @IntoMap
    @ViewModelKey(QltLocationsViewModel::class)
    fun bindQltLocationsViewModel(viewModel: QltLocationsViewModel): ViewModel

    @Binds
    fun bindFeatureIdUseCase(useCaseImpl: GetQltLocationsFeatureIdUseCaseImpl): GetQltLocationsFeatureIdUseCase

    @Binds
    fun bindGetArgsUseCase(useCaseImpl: GetQltLocationsArgsUseCaseImpl): GetQltLocationsArgsUseCase

    @Binds
    fun bindCoroutineScope(activity: QltLocationsActivity): CoroutineScope

    companion object {

        /**
         * The Intent is read from activity.intent when it is provided, and the name qualifier
         * keeps this binding apart from any other Intent in the graph.
         */
        @Provides @Named(QLT_LOCATIONS_INTENT)
        fun provideQltLocationsActivityIntent(activity: QltLocationsActivity): Intent = activity.intent

        const val QLT_LOCATIONS_INTENT = "QLT_LOCATIONS_INTENT"
    }
}
