/*
 * Shows the back camera's preview and binds the caller's use cases alongside it to the
 * composition's lifecycle owner. Binding waits for the process camera provider on the main thread.
 * Leaving composition, or a change of useCases or owner, unbinds what this effect bound.
 */
package com.evtalor.wlp.check_in.presentation.common.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

/** The back camera's picture, with [useCases] bound to it for as long as this is shown. */
@Composable
fun CameraPreview(modifier: Modifier, useCases: Set<UseCase>, onCameraInitFailed: (Throwable) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so that recomposition keeps one view, and the preview's surface provider stays
    // attached to it.
    val previewView = remember { PreviewView(context) }
    AndroidView(factory = { previewView }, modifier = modifier)
    DisposableEffect(useCases, lifecycleOwner) {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        val preview = Preview.Builder().build().apply { surfaceProvider = previewView.surfaceProvider }
        // The preview and the use cases are bound together, and this same array is what onDispose
        // unbinds, so use cases bound elsewhere stay bound.
        val bound = arrayOf(preview, *useCases.toTypedArray())
        providerFuture.addListener({
            runCatching {
                // A failure to get the provider or to bind, for example when no back camera
                // exists, goes to onCameraInitFailed instead of crashing.
                providerFuture.get().bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, *bound)
            }.onFailure(onCameraInitFailed)
        }, ContextCompat.getMainExecutor(context))
        onDispose {
            // get() is called only once the future has completed, so disposing never blocks the
            // main thread waiting for the provider.
            if (providerFuture.isDone) runCatching { providerFuture.get().unbind(*bound) }
        }
    }
}
