package com.tortevo.mobile

import android.content.Context
import backend.Backend
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.api.ApiModule
import com.tortevo.mobile.core.model.UserCredentials
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in on a free port, points the app at it and signs in the stand-in's first user. */
fun startSignedInBackend(): Backend {
    val backend = Backend(0)
    RuntimeEnvironment.getApplication().getSharedPreferences(ApiModule.SETTINGS, Context.MODE_PRIVATE).edit()
        .putString(ApiModule.BASE_URL, backend.url()).commit()
    val user = backend.users()[0]
    TortevoApplication.getComponent().userCredentialsStore().save(
        UserCredentials(
            uuid = user["uuid"].asText(),
            accessToken = user["token"].asText(),
            firstName = user["firstName"].asText(),
            lastName = user["lastName"].asText(),
            homeClubName = user["homeClubName"].asText(),
        )
    )
    return backend
}

/** Runs the main looper until [done] holds, waiting for the backend between runs; fails after five seconds. */
fun idleUntil(done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}
