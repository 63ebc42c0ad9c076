/*
 * Keeps the public-profile flag in shared preferences and pushes each saved profile to registered
 * observers. UserProfileStateFlowAdapter turns those pushes into a StateFlow that starts from the
 * stored value.
 */
package com.tortevo.mobile.core.storage.repository

import android.content.SharedPreferences
import android.database.Observable
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface IUserProfileRepository {
    fun getProfile(): UserProfile
    fun saveProfile(profile: UserProfile)
}

fun interface UserProfileObserver {
    fun onProfileChanged(profile: UserProfile)
}

/** Stores the profile in [preferences] and tells its observers of each saved profile. */
class PreferencesUserProfileRepository(private val preferences: SharedPreferences) :
    Observable<UserProfileObserver>(), IUserProfileRepository, IUserProfileModularizedRepository {

    /**
     * Reads preferences on every call and returns false when nothing has been saved.
     */
    override fun getProfile() = UserProfile(publicProfile = preferences.getBoolean(PUBLIC_PROFILE, false))

    override fun saveProfile(profile: UserProfile) {
        preferences.edit().putBoolean(PUBLIC_PROFILE, profile.publicProfile).apply()
        // Copies the observer list under its lock and calls the observers outside it, so an
        // observer may register or unregister during its callback. Observers run on the saving
        // thread.
        synchronized(mObservers) { mObservers.toList() }.forEach { it.onProfileChanged(profile) }
    }

    private companion object {
        const val PUBLIC_PROFILE = "publicProfile"
    }
}

class UserProfileStateFlowAdapter(repository: PreferencesUserProfileRepository) {
    private val profile = MutableStateFlow(repository.getProfile())
    val state: StateFlow<UserProfile> = profile.asStateFlow()

    init {
        // Each save sets the flow. StateFlow drops a value equal to the current one, and
        // UserProfile is a data class, so saving an unchanged flag emits nothing.
        repository.registerObserver { profile.value = it }
    }
}
