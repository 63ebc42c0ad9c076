package com.tortevo.mobile

import android.content.Context
import android.os.Looper
import backend.Backend
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.api.ApiModule
import com.tortevo.mobile.core.model.UserCredentials
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on [port] (a free one by default), points the app at it and signs in its [user]. */
fun startSignedInBackend(user: Int = 0, port: Int = 0): Backend {
    val backend = Backend(port)
    RuntimeEnvironment.getApplication().getSharedPreferences(ApiModule.SETTINGS, Context.MODE_PRIVATE).edit()
        .putString(ApiModule.BASE_URL, backend.url()).commit()
    signIn(backend, user)
    return backend
}

/** Puts the stand-in's [user] in the app's credential store. */
fun signIn(backend: Backend, user: Int) = TortevoApplication.getComponent().userCredentialsStore().save(
    ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .treeToValue(backend.users()[user], UserCredentials::class.java)
)

/**
 * Runs what is due on the main looper. Called after each Compose test: a callback that Compose's process-wide UI dispatcher
 * left there would be dropped by Robolectric's reset, and the dispatcher would then wait for it in every later test.
 */
fun drainMainLooper() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds, waiting for the backend between runs; fails after five seconds. */
fun idleUntil(done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}
