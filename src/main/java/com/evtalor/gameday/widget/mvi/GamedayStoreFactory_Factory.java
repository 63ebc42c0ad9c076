/*
 * Produces GamedayStoreFactory instances for dependency injection by combining an MVIKotlin
 * StoreFactory with the Gameday reducer, executor and bootstrapper. create() and the constructor
 * only store the four providers. Every get() resolves all four at that moment and passes them to
 * newInstance in a fixed order.
 */
package com.evtalor.gameday.widget.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GamedayStoreFactory_Factory implements Factory<GamedayStoreFactory> {
  /**
   * Supplies the MVIKotlin StoreFactory handed to GamedayStoreFactory. The reducer, executor and
   * bootstrapper are passed to that same constructor alongside it.
   */
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<GamedayReducer> reducerProvider;

  public final Provider<GamedayExecutor> executorProvider;

  public final Provider<GamedayBootstrapper> bootstrapperProvider;

  public GamedayStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<GamedayReducer> reducerProvider, Provider<GamedayExecutor> executorProvider,
      Provider<GamedayBootstrapper> bootstrapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.executorProvider = executorProvider;
    this.bootstrapperProvider = bootstrapperProvider;
  }

  @Override
  public GamedayStoreFactory get() {
    // Java evaluates these arguments left to right, so each get() calls the providers once each in
    // this order: store factory, reducer, executor, bootstrapper. Any work done while building
    // those dependencies therefore happens in that sequence.
    return newInstance(storeFactoryProvider.get(), reducerProvider.get(), executorProvider.get(), bootstrapperProvider.get());
  }

  public static GamedayStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<GamedayReducer> reducerProvider, Provider<GamedayExecutor> executorProvider,
      Provider<GamedayBootstrapper> bootstrapperProvider) {
    return new GamedayStoreFactory_Factory(storeFactoryProvider, reducerProvider, executorProvider, bootstrapperProvider);
  }

  /**
   * The argument order must match the GamedayStoreFactory constructor, and create() and get() both
   * rely on this order.
   */
  public static GamedayStoreFactory newInstance(StoreFactory storeFactory,
      GamedayReducer reducer, GamedayExecutor executor, GamedayBootstrapper bootstrapper) {
    return new GamedayStoreFactory(storeFactory, reducer, executor, bootstrapper);
  }
}
