/*
 * Generates the activity's injector with QltLocationsModule and provides SsoUrlApi from Retrofit
 * as an unscoped binding, so each injection gets a new proxy.
 */
package com.tortevo.mobile.qlt_locations.di

import com.tortevo.mobile.dynamic_web_view.sso_url.usecase.SsoUrlApi
import com.tortevo.mobile.qlt_locations.QltLocationsActivity
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
interface QltLocationsActivityModule {
    @ContributesAndroidInjector(modules = [QltLocationsModule::class])
    fun qltLocationsActivity(): QltLocationsActivity

    companion object {
        @Provides
        fun ssoUrlApi(retrofit: Retrofit): SsoUrlApi = retrofit.create(SsoUrlApi::class.java)
    }
}
