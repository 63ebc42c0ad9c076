/*
 * Core Dagger bindings: two interfaces bound to their implementations, plus provider methods in
 * the companion. The ObjectMapper is created once per application component and tolerates unknown
 * JSON: unknown properties are ignored, and unknown enum values read as the enum's marked default
 * value where one exists.
 */
package com.tortevo.mobile.core

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.analytics.LogAnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.UserCredentialsStore
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.inject.scopes.ApplicationScope
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface CoreModule {
    @Binds
    fun analyticsTracker(tracker: LogAnalyticsTracker): AnalyticsTracker

    @Binds
    fun networkInfoUseCase(useCase: NetworkInfoUseCase): INetworkInfoUseCase

    companion object {
        @Provides
        @ApplicationScope
        fun objectMapper(): ObjectMapper =
            ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)

        /**
         * Unscoped, so each injection gets a new DefaultStoreFactory.
         */
        @Provides
        fun storeFactory(): StoreFactory = DefaultStoreFactory()

        /** The signed-in user, or null when nobody is signed in. */
        @Provides
        fun userCredentials(store: UserCredentialsStore): UserCredentials? = store.get()
    }
}
