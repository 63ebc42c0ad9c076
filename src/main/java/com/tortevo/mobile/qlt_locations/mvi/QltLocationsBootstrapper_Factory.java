/*
 * Supplies QltLocationsBootstrapper instances to Dagger. The factory holds three providers. Each
 * get() call takes one value from each provider and passes them to newInstance, which calls the
 * constructor. create builds the factory from providers. newInstance lets a caller that already
 * holds the three dependencies build the bootstrapper directly.
 */
package com.tortevo.mobile.qlt_locations.mvi;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsArgsUseCase;
import com.tortevo.mobile.qlt_locations.usecase.GetQltLocationsFeatureIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QltLocationsBootstrapper_Factory implements Factory<QltLocationsBootstrapper> {
  private final Provider<GetQltLocationsFeatureIdUseCase> getFeatureIdUseCaseProvider;

  private final Provider<GetQltLocationsArgsUseCase> getArgsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public QltLocationsBootstrapper_Factory(
      Provider<GetQltLocationsFeatureIdUseCase> getFeatureIdUseCaseProvider,
      Provider<GetQltLocationsArgsUseCase> getArgsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getFeatureIdUseCaseProvider = getFeatureIdUseCaseProvider;
    this.getArgsUseCaseProvider = getArgsUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public QltLocationsBootstrapper get() {
    // The providers are resolved on every call, not once at construction, so each get() gets
    // whatever instances the providers hand out at that moment.
    return newInstance(getFeatureIdUseCaseProvider.get(), getArgsUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static QltLocationsBootstrapper_Factory create(
      Provider<GetQltLocationsFeatureIdUseCase> getFeatureIdUseCaseProvider,
      Provider<GetQltLocationsArgsUseCase> getArgsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new QltLocationsBootstrapper_Factory(getFeatureIdUseCaseProvider, getArgsUseCaseProvider, analyticsTrackerProvider);
  }

  // The argument order mirrors the bootstrapper constructor: the feature-id use case, then the
  // args use case, then the tracker. Swapping the two use cases would not compile, since their
  // types differ.
  public static QltLocationsBootstrapper newInstance(
      GetQltLocationsFeatureIdUseCase getFeatureIdUseCase, GetQltLocationsArgsUseCase getArgsUseCase,
      AnalyticsTracker analyticsTracker) {
    return new QltLocationsBootstrapper(getFeatureIdUseCase, getArgsUseCase, analyticsTracker);
  }
}
