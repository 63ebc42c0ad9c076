/*
 * Provides MicroWebAppApi as a Retrofit-generated implementation; the binding is unscoped, so each
 * injection creates a new proxy.
 */
package com.tortevo.mobile.mwa.di

import com.tortevo.mobile.mwa.data.network.MicroWebAppApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object MwaModule {
    @Provides
    fun microWebAppApi(retrofit: Retrofit): MicroWebAppApi = retrofit.create(MicroWebAppApi::class.java)
}
