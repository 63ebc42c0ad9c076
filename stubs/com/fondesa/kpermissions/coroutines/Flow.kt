// Stand-in for kpermissions' coroutines artifact, which is not served: the results of a permission request as a flow.
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Each result of this request, from the next one it sends on, for as long as it is collected. */
fun PermissionRequest.flow(): Flow<List<PermissionStatus>> = callbackFlow {
    val listener = object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            trySend(result)
        }
    }
    addListener(listener)
    awaitClose { removeListener(listener) }
}
