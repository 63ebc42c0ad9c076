/*
 * Assembles GamedayExecutor instances for dependency injection from five providers held in final
 * fields. create() and the constructor only store the providers. get() resolves four of them and
 * passes them, together with the brand-config provider itself, to newInstance, which calls the
 * executor constructor in the same argument order.
 */
package com.evtalor.gameday.widget.mvi;

import com.evtalor.gameday.data.repository.GamedayRepository;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GamedayExecutor_Factory implements Factory<GamedayExecutor> {
  public final Provider<GamedayRepository> gamedayRepositoryProvider;

  /**
   * This provider is forwarded unresolved, so the executor decides when, and how often, to obtain
   * an IBrandConfig.
   */
  public final Provider<IBrandConfig> brandConfigProvider;

  public final Provider<UserCredentials> userCredentialsProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<IFeaturesRepository> featureRepositoryProvider;

  public GamedayExecutor_Factory(Provider<GamedayRepository> gamedayRepositoryProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IFeaturesRepository> featureRepositoryProvider) {
    this.gamedayRepositoryProvider = gamedayRepositoryProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public GamedayExecutor get() {
    // Each call resolves the repository, credentials, tracker and features repository from their
    // providers at that moment. Only brandConfigProvider is passed through without calling get().
    return newInstance(gamedayRepositoryProvider.get(), brandConfigProvider, userCredentialsProvider.get(), analyticsTrackerProvider.get(), featureRepositoryProvider.get());
  }

  public static GamedayExecutor_Factory create(Provider<GamedayRepository> gamedayRepositoryProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IFeaturesRepository> featureRepositoryProvider) {
    return new GamedayExecutor_Factory(gamedayRepositoryProvider, brandConfigProvider, userCredentialsProvider, analyticsTrackerProvider, featureRepositoryProvider);
  }

  /**
   * Takes the brand config as a Provider rather than a value, matching the executor constructor.
   * The order of the parameters here must line up with the positional arguments that get() passes.
   */
  public static GamedayExecutor newInstance(GamedayRepository gamedayRepository,
      Provider<IBrandConfig> brandConfigProvider, UserCredentials userCredentials,
      AnalyticsTracker analyticsTracker, IFeaturesRepository featuresRepository) {
    return new GamedayExecutor(gamedayRepository, brandConfigProvider, userCredentials, analyticsTracker, featuresRepository);
  }
}
