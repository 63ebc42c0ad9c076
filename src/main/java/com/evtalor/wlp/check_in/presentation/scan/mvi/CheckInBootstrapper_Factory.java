/*
 * Supplies CheckInBootstrapper instances to a Dagger graph from three providers: a camera
 * permission request, an analytics tracker and a screen-tracking use case. Each get() call pulls
 * one value from every provider, in constructor-argument order, and hands them to newInstance,
 * which calls the constructor. create() is the static way to wire the factory from providers.
 * newInstance lets a caller build a bootstrapper from values it has already resolved.
 */
package com.evtalor.wlp.check_in.presentation.scan.mvi;

import com.evtalor.wlp.check_in.domain.usecase.TrackAnalyticsScreenUseCase;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.tortevo.mobile.core.permissions.qualifier.Camera")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInBootstrapper_Factory implements Factory<CheckInBootstrapper> {
  // Not read when the factory is built, only inside get(). Whether each call yields a shared or a
  // new permission request depends on this provider, not on the factory.
  public final Provider<PermissionRequest> cameraPermissionRequestProvider;

  public final Provider<AnalyticsTracker> analyticsProvider;

  public final Provider<TrackAnalyticsScreenUseCase> trackAnalyticsScreenProvider;

  public CheckInBootstrapper_Factory(
      Provider<PermissionRequest> cameraPermissionRequestProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<TrackAnalyticsScreenUseCase> trackAnalyticsScreenProvider) {
    this.cameraPermissionRequestProvider = cameraPermissionRequestProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackAnalyticsScreenProvider = trackAnalyticsScreenProvider;
  }

  @Override
  public CheckInBootstrapper get() {
    // Nothing is cached here, so every call returns a new CheckInBootstrapper. The providers are
    // queried left to right, and if one throws, the later ones are not called and no bootstrapper
    // is built.
    return newInstance(cameraPermissionRequestProvider.get(), analyticsProvider.get(), trackAnalyticsScreenProvider.get());
  }

  public static CheckInBootstrapper_Factory create(
      Provider<PermissionRequest> cameraPermissionRequestProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<TrackAnalyticsScreenUseCase> trackAnalyticsScreenProvider) {
    return new CheckInBootstrapper_Factory(cameraPermissionRequestProvider, analyticsProvider, trackAnalyticsScreenProvider);
  }

  // Bypasses the providers entirely: the arguments go straight to the constructor in the same
  // order get() resolves them.
  public static CheckInBootstrapper newInstance(PermissionRequest cameraPermissionRequest,
      AnalyticsTracker analytics, TrackAnalyticsScreenUseCase trackAnalyticsScreenUseCase) {
    return new CheckInBootstrapper(cameraPermissionRequest, analytics, trackAnalyticsScreenUseCase);
  }
}
