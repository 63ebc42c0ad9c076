/*
 * Provides the network stack in three layers. The first is one OkHttp client that passes each
 * request through the uuid interceptor and then the auth interceptor. The second is an
 * application-scoped Retrofit instance built on that client, which wraps results with
 * ResultCallAdapterFactory and parses bodies with the shared Jackson mapper. The third is the
 * service interfaces, which are made through createService rather than plain Retrofit.create.
 */
package com.tortevo.mobile.core.api

import android.content.Context
import com.evtalor.gameday.data.network.GamedayApi
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.ClubsApi
import com.tortevo.mobile.core.client.FeaturesApi
import com.tortevo.mobile.core.client.interceptor.AuthInterceptor
import com.tortevo.mobile.core.client.interceptor.UserUuidInterceptor
import com.tortevo.mobile.inject.scopes.ApplicationScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class ApiModule {
    /**
     * Interceptors run in the order they are added, so the userUUID path segment is replaced
     * before the Authorization header is set.
     */
    @Provides
    @AuthorizableHttpClient
    fun authorizableHttpClient(userUuidInterceptor: UserUuidInterceptor, authInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(userUuidInterceptor).addInterceptor(authInterceptor).build()

    /** The backend's address is the setting [BASE_URL] in the preferences [SETTINGS]. */
    @Provides
    @ApplicationScope
    fun retrofit(context: Context, @AuthorizableHttpClient client: OkHttpClient, objectMapper: ObjectMapper): Retrofit =
        Retrofit.Builder()
            .baseUrl(context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(BASE_URL, null) ?: DEFAULT_BASE_URL)
            .client(client)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .build()

    /**
     * Unscoped, so each injection builds a new service proxy over the single scoped Retrofit.
     */
    @Provides
    fun featuresApi(retrofit: Retrofit): FeaturesApi = retrofit.createService(FeaturesApi::class.java)

    @Provides
    fun clubsApi(retrofit: Retrofit): ClubsApi = retrofit.createService(ClubsApi::class.java)

    @Provides
    fun gamedayApi(retrofit: Retrofit): GamedayApi = retrofit.createService(GamedayApi::class.java)

    companion object {
        const val SETTINGS = "settings"
        const val BASE_URL = "api_base_url"
        // Used when no base URL is saved under the settings key. Retrofit requires a base URL that
        // ends in a slash, and a saved URL must end in one too.
        private const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}
