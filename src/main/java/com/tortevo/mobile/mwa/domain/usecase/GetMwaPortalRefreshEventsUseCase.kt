/*
 * Answers the portal's auth-token and exerciser-info requests for one feature while the returned
 * flow is collected. Each request goes to the matching use case, and a successful string is
 * published on the event's topic. Failures are only logged.
 */
package com.tortevo.mobile.mwa.domain.usecase

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.tortevo.mobile.mwa.domain.model.MicroWebAppEvent
import io.ionic.portals.PortalsPlugin
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@ApplicationScope
class GetMwaPortalRefreshEventsUseCase @Inject constructor(
    private val getMwaPortalEventsUseCase: GetMwaPortalEventsUseCase,
    private val getMwaAuthTokenUseCase: GetMwaAuthTokenUseCase,
    private val getExerciserInfoUseCase: GetExerciserInfoUseCase,
    private val objectMapper: ObjectMapper
) {
    operator fun invoke(
        featureId: String
    ): Flow<MicroWebAppEvent.Request> = getMwaPortalEventsUseCase()
        .filterIsInstance<MicroWebAppEvent.Request>()
        .onEach { requestEvent ->
            // Answer the portal's request by publishing the result on the event's topic
            when (requestEvent) {
                MicroWebAppEvent.Request.AuthToken -> getMwaAuthTokenUseCase(
                    featureId = featureId
                )
                // mapCatching turns a JSON serialization exception into a failed Result, so it is
                // logged like a fetch error.
                MicroWebAppEvent.Request.ExerciserInfo -> getExerciserInfoUseCase(
                    featureId = featureId
                ).mapCatching { exerciserInfo ->
                    objectMapper.writeValueAsString(exerciserInfo)
                }

                else -> return@onEach
            }.onSuccess { response ->
                PortalsPlugin.publish(requestEvent.type.value, response)
            }.exceptionOrNull()?.let { error ->
                Timber.e(error)
            }
        }
}
