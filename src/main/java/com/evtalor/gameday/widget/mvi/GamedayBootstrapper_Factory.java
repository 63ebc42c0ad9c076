/*
 * Builds GamedayBootstrapper instances for dependency injection: create() wraps a provider of the
 * user-profile StateFlow, and each get() takes the current flow from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.evtalor.gameday.widget.mvi;

import com.tortevo.mobile.core.model.UserProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.StateFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GamedayBootstrapper_Factory implements Factory<GamedayBootstrapper> {
  public final Provider<StateFlow<UserProfile>> userProfileStateFlowProvider;

  public GamedayBootstrapper_Factory(
      Provider<StateFlow<UserProfile>> userProfileStateFlowProvider) {
    this.userProfileStateFlowProvider = userProfileStateFlowProvider;
  }

  @Override
  public GamedayBootstrapper get() {
    // The provider is resolved when get() runs, so each call uses whatever StateFlow the binding
    // supplies at that moment rather than one captured when the factory was built.
    return newInstance(userProfileStateFlowProvider.get());
  }

  public static GamedayBootstrapper_Factory create(
      Provider<StateFlow<UserProfile>> userProfileStateFlowProvider) {
    return new GamedayBootstrapper_Factory(userProfileStateFlowProvider);
  }

  public static GamedayBootstrapper newInstance(StateFlow<UserProfile> userProfileStateFlow) {
    return new GamedayBootstrapper(userProfileStateFlow);
  }
}
