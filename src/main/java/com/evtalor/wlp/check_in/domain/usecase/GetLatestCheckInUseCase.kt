/*
 * Returns the check-in result last stored in LastCheckInRepository, or null when none has been
 * stored.
 */
package com.evtalor.wlp.check_in.domain.usecase

import com.evtalor.wlp.check_in.data.local.LastCheckInRepository
import com.evtalor.wlp.check_in.data.model.CheckInResult
import javax.inject.Inject

class GetLatestCheckInUseCase @Inject constructor(
    private val repository: LastCheckInRepository,
) {
    operator fun invoke(): CheckInResult? = repository.get()
}
