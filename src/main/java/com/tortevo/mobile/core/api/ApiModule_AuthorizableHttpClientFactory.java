/*
 * Dagger factory that supplies the OkHttpClient bound under the AuthorizableHttpClient qualifier.
 * get() pulls one UserUuidInterceptor and one AuthInterceptor from their providers and passes them
 * to the module's authorizableHttpClient method, whose result must be non-null. The empty
 * ScopeMetadata marks the binding as unscoped, so each get() call goes through the module again
 * instead of reusing an earlier client.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.client.interceptor.AuthInterceptor;
import com.tortevo.mobile.core.client.interceptor.UserUuidInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata(
    "com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient"
)
@DaggerGenerated
public final class ApiModule_AuthorizableHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<UserUuidInterceptor> userUuidInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ApiModule_AuthorizableHttpClientFactory(ApiModule module,
      Provider<UserUuidInterceptor> userUuidInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.userUuidInterceptorProvider = userUuidInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, so whether the interceptors are shared between
    // clients is decided by their own bindings, not here.
    return authorizableHttpClient(module, userUuidInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static ApiModule_AuthorizableHttpClientFactory create(ApiModule module,
      Provider<UserUuidInterceptor> userUuidInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new ApiModule_AuthorizableHttpClientFactory(module, userUuidInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient authorizableHttpClient(ApiModule instance,
      UserUuidInterceptor userUuidInterceptor, AuthInterceptor authInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a provision method that is not marked Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.authorizableHttpClient(userUuidInterceptor, authInterceptor));
  }
}
