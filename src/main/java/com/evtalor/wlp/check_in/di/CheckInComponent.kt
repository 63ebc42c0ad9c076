/*
 * Dagger subcomponent for the check-in screen, created with the hosting activity bound into the
 * graph. Its module provides the camera permission request, the Retrofit check-in service, and the
 * check-in feature from the features repository.
 */
package com.evtalor.wlp.check_in.di

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.evtalor.wlp.check_in.data.model.WlpCheckInFeature
import com.evtalor.wlp.check_in.data.network.WlpCheckInApi
import com.evtalor.wlp.check_in.presentation.CheckInActivity
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.tortevo.mobile.core.model.features.FeatureType
import com.tortevo.mobile.core.permissions.qualifier.Camera
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import com.tortevo.mobile.core.api.createService
import retrofit2.Retrofit

/** The check-in screen's graph: the scan and its ticket share one [ScreenScope], so the ticket reads what the scan stored. */
@ScreenScope
@Subcomponent(modules = [CheckInModule::class])
interface CheckInComponent {
    fun inject(activity: CheckInActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: FragmentActivity): CheckInComponent
    }
}

@Module
object CheckInModule {
    /**
     * Screen-scoped, so every injection from one component gets the same CAMERA permission
     * request, built on this component's activity.
     */
    @Provides
    @ScreenScope
    @Camera
    fun cameraPermissionRequest(activity: FragmentActivity): PermissionRequest =
        activity.permissionsBuilder(Manifest.permission.CAMERA).build()

    /**
     * Unscoped, so each injection calls createService again.
     */
    @Provides
    fun wlpCheckInApi(retrofit: Retrofit): WlpCheckInApi = retrofit.createService(WlpCheckInApi::class.java)

    /**
     * Null when the repository has no WLP_CHECK_IN feature or when that feature is not a
     * WlpCheckInFeature, so consumers must cope with a missing feature.
     */
    @Provides
    fun wlpCheckInFeature(featuresRepository: IFeaturesRepository): WlpCheckInFeature? =
        featuresRepository.findFeatureById(FeatureType.WLP_CHECK_IN) as? WlpCheckInFeature
}
