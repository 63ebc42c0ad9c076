/*
 * Persists the signed-in user's credentials as a single JSON string in the private credentials
 * preferences, using the shared Jackson mapper. Each get reads and parses the stored string again.
 */
package com.tortevo.mobile.core.storage

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject

class UserCredentialsStore @Inject constructor(context: Context, private val objectMapper: ObjectMapper) {
    private val preferences = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)

    /**
     * Returns null when nothing has been saved. Stored JSON that Jackson cannot parse makes
     * readValue throw.
     */
    fun get(): UserCredentials? =
        preferences.getString(KEY, null)?.let { objectMapper.readValue(it, UserCredentials::class.java) }

    fun save(credentials: UserCredentials) {
        // apply writes to disk in the background, but a get right after it already sees the new
        // value.
        preferences.edit().putString(KEY, objectMapper.writeValueAsString(credentials)).apply()
    }

    private companion object {
        const val KEY = "user"
    }
}
