/*
 * Hosts a Compose screen that loads a feature's web page, driven by QltLocationsViewModel's MVI
 * state. After Dagger injection the view model is built from the injected provider map and its
 * state is read in composition. The screen then shows loading, an error whose retry sends Refresh,
 * or a WebView at the address pageAddress derives. The activity is also a main-thread
 * CoroutineScope, cancelled in onDestroy.
 */
package com.tortevo.mobile.qlt_locations

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evtalor.core.mvi.utils.composableState
import com.evtalor.ui.theme.EgymTheme
import com.tortevo.mobile.core.model.features.dynamic_web_view.DynamicWebViewFeature
import com.tortevo.mobile.core.usecases.IFindFeatureUseCase
import com.tortevo.mobile.qlt_locations.mvi.QltLocationsStore
import com.tortevo.mobile.qlt_locations.mvi.QltLocationsViewModel
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import javax.inject.Inject
import javax.inject.Provider

/** The gym finder page of the feature [EXTRA_FEATURE_ID], with the training filter [EXTRA_TRAINING_FILTER] if given. */
class QltLocationsActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    @Inject
    lateinit var viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>

    /**
     * Resolves the feature for its own URL when the state carries no SSO address.
     */
    @Inject
    lateinit var findFeatureUseCase: IFindFeatureUseCase

    /**
     * viewModels keeps the instance across configuration changes, so the provider map is consulted
     * only when no stored instance exists.
     */
    private val viewModel: QltLocationsViewModel by viewModels {
        viewModelFactory {
            // getValue throws NoSuchElementException when the map holds no entry for
            // QltLocationsViewModel.
            initializer { viewModelProviders.getValue(QltLocationsViewModel::class.java).get() as QltLocationsViewModel }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate and before setContent, so the fields exist before
        // anything restored in onCreate or the first composition reads viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContent {
            val state = viewModel.composableState()
            // Restarts only when screenTitle changes, so the window title is set then rather than
            // on every recomposition.
            LaunchedEffect(state.screenTitle) { title = state.screenTitle }
            EgymTheme {
                // pageAddress is recomputed on each recomposition from the current state.
                QltLocationsScreen(state, pageAddress(state)) { viewModel.accept(QltLocationsStore.Intent.Refresh) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started in this activity's own MainScope.
        cancel()
    }

    /** The SSO address, else the feature's own; with the training filter as a query parameter. */
    private fun pageAddress(state: QltLocationsStore.State): String? {
        // Until the store reports the URL step finished, nothing is loaded, even if the feature
        // has its own address.
        if (!state.urlLoaded) return null
        // Falls back to the feature's URL only when the SSO url is null; a feature of another type
        // or without a url yields null and no WebView.
        val address = state.url
            ?: (findFeatureUseCase.invoke(state.featureId) as? DynamicWebViewFeature)?.url
            ?: return null
        // Without a filter the address is returned unchanged.
        val filter = state.trainingFilter ?: return address
        // Example: an address whose query is a=1, with filter yoga, ends in
        // a=1&trainingFilter=yoga; existing parameters stay and the value is encoded.
        return Uri.parse(address).buildUpon().appendQueryParameter("trainingFilter", filter).build().toString()
    }

    companion object {
        /**
         * Intent extra keys; GetQltLocationsFeatureIdUseCase and GetQltLocationsArgsUseCase read
         * them from the launch intent.
         */
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"
        const val EXTRA_TRAINING_FILTER = "EXTRA_TRAINING_FILTER"
    }
}
