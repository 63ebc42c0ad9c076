/*
 * Dagger factory for the module's userProfileStateFlow binding: get() pulls a repository from its
 * provider, calls the module method and rejects a null result. The ApplicationScope metadata lets
 * the component wrap it in a caching provider, so the module method normally runs once.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.StateFlow;

@ScopeMetadata("com.tortevo.mobile.inject.scopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_UserProfileStateFlowFactory implements Factory<StateFlow<UserProfile>> {
  private final ApplicationModule module;

  /**
   * Resolved lazily in get(), so the repository is created or fetched only when the StateFlow is
   * first requested.
   */
  private final Provider<PreferencesUserProfileRepository> profileRepositoryProvider;

  public ApplicationModule_UserProfileStateFlowFactory(ApplicationModule module,
      Provider<PreferencesUserProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public StateFlow<UserProfile> get() {
    return userProfileStateFlow(module, profileRepositoryProvider.get());
  }

  public static ApplicationModule_UserProfileStateFlowFactory create(ApplicationModule module,
      Provider<PreferencesUserProfileRepository> profileRepositoryProvider) {
    return new ApplicationModule_UserProfileStateFlowFactory(module, profileRepositoryProvider);
  }

  public static StateFlow<UserProfile> userProfileStateFlow(ApplicationModule instance,
      PreferencesUserProfileRepository profileRepository) {
    // Throws if the module method returns null, because a non-nullable provides method must not
    // yield null.
    return Preconditions.checkNotNullFromProvides(instance.userProfileStateFlow(profileRepository));
  }
}
