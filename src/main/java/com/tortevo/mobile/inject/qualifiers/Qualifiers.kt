/*
 * Declares three runtime-retained javax.inject qualifiers that tell apart Dagger bindings of the
 * same type.
 */
package com.tortevo.mobile.inject.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsUnitTest

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsInstrumentationTest

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsTestingRun
