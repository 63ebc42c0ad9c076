package com.tortevo.mobile.mwa.domain.usecase

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.UserCredentialsStore
import javax.inject.Inject

class GetUserCredentialsUseCase @Inject constructor(private val credentialsStore: UserCredentialsStore) {
    /** The signed-in user; empty credentials when nobody is signed in. */
    operator fun invoke() = credentialsStore.get() ?: UserCredentials()
}
