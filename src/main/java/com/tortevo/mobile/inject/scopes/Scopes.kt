/*
 * Two runtime-retained javax.inject scopes; a component annotated with one keeps a single instance
 * per scoped binding.
 */
package com.tortevo.mobile.inject.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
