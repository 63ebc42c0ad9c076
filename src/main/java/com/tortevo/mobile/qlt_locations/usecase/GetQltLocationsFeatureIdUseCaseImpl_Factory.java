/*
 * Lets Dagger build GetQltLocationsFeatureIdUseCaseImpl from an Intent provider: get() reads the
 * current Intent and hands it to newInstance, which calls the constructor.
 */
package com.tortevo.mobile.qlt_locations.usecase;

import android.content.Intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetQltLocationsFeatureIdUseCaseImpl_Factory implements Factory<GetQltLocationsFeatureIdUseCaseImpl> {
  private final Provider<Intent> intentProvider;

  public GetQltLocationsFeatureIdUseCaseImpl_Factory(Provider<Intent> intentProvider) {
    this.intentProvider = intentProvider;
  }

  @Override
  public GetQltLocationsFeatureIdUseCaseImpl get() {
    // The Intent is fetched on each get(), so every new use case wraps whatever Intent the
    // provider returns at that moment.
    return newInstance(intentProvider.get());
  }

  public static GetQltLocationsFeatureIdUseCaseImpl_Factory create(
      Provider<Intent> intentProvider) {
    return new GetQltLocationsFeatureIdUseCaseImpl_Factory(intentProvider);
  }

  public static GetQltLocationsFeatureIdUseCaseImpl newInstance(Intent intent) {
    return new GetQltLocationsFeatureIdUseCaseImpl(intent);
  }
}
