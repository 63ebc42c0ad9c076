/*
 * A Dagger qualifier with runtime retention, named Camera.
 */
package com.tortevo.mobile.core.permissions.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Camera
