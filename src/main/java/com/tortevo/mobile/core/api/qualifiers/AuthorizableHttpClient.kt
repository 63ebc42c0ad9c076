/*
 * A Dagger qualifier that picks the OkHttpClient binding with both interceptors.
 */
package com.tortevo.mobile.core.api.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthorizableHttpClient
