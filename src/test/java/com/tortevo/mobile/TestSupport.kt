package com.tortevo.mobile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.Backend
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.api.ApiModule
import com.tortevo.mobile.core.model.UserCredentials
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the backend stand-in on [port] (a free one by default), points the app at it, signs in its [user] and puts the
 * device online.
 */
fun startSignedInBackend(user: Int = 0, port: Int = 0): Backend {
    val backend = Backend(port)
    RuntimeEnvironment.getApplication().getSharedPreferences(ApiModule.SETTINGS, Context.MODE_PRIVATE).edit()
        .putString(ApiModule.BASE_URL, backend.url()).commit()
    val signedIn = backend.users()[user]
    TortevoApplication.getComponent().userCredentialsStore().save(
        UserCredentials(
            uuid = signedIn["uuid"].asText(),
            accessToken = signedIn["token"].asText(),
            firstName = signedIn["firstName"].asText(),
            lastName = signedIn["lastName"].asText(),
            homeClubName = signedIn["homeClubName"].asText(),
        )
    )
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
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
