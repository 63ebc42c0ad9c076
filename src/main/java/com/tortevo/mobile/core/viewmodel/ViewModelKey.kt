/*
 * A Dagger map key for multibinding ViewModel providers by class, kept at runtime;
 * QltLocationsActivity injects the resulting map.
 */
package com.tortevo.mobile.core.viewmodel

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
