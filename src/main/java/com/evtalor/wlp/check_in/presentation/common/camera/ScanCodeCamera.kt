/*
 * Shows a camera preview that passes frames to a barcode analyzer and reports decoded text through
 * onScanResult. The preview's measured size drives a derived scan rectangle. That rectangle is
 * drawn as a pinhole overlay, and it is converted into analysis-image coordinates whenever the
 * analyzer asks for it. Analysis runs on one remembered single-thread executor, and the analyzer
 * is attached only while state.scanningEnabled is true.
 */
package com.evtalor.wlp.check_in.presentation.common.camera

import android.view.Surface
import androidx.camera.core.ImageAnalysis
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.evtalor.wlp.check_in.presentation.common.pinholeOverlay
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

@Composable
fun ScanCodeCamera(
    modifier: Modifier = Modifier,
    state: ScanCodeCameraState = ScanCodeCameraState(),
    onScanResult: (String) -> Unit,
    onCameraInitFailed: (Throwable) -> Unit = {}
) {
    val cameraPreviewSize = remember { mutableStateOf(IntSize.Zero) }
    // Recomputed when the measured preview size changes. Before the first layout pass that size is
    // IntSize.Zero.
    val visibleScanRect = remember {
        derivedStateOf {
            ScanRectCalculations.getVisibleScanRect(
                cameraPreviewSize = cameraPreviewSize.value,
                expectedFormat = state.expectedFormat
            )
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Built once. Its lambdas read cameraPreviewSize and visibleScanRect when they are called, so
    // later layout changes reach it without rebuilding it.
    val analyzer = remember {
        getBarcodeAnalyzer(
            expectedFormat = state.expectedFormat,
            getAnalysisReadyScanRect = { viewFinderSize ->
                ScanRectCalculations.getAnalysisScanRect(
                    analysisSize = viewFinderSize,
                    cameraPreviewWidth = cameraPreviewSize.value.width,
                    visibleScanRect = visibleScanRect.value
                )
            },
            onScanResult = { scanData ->
                coroutineScope.launch { onScanResult(scanData) }
            }
        )
    }
    val executor = rememberExecutor()
    // Shutting the executor down on dispose ends its thread when this composable leaves the
    // composition.
    DisposableEffect(executor) { onDispose { executor.shutdown() } }
    val analysisUseCase = rememberAnalysisUseCase()
    // Remembered so onSizeChanged gets the same lambda on every recomposition.
    val setCameraPreviewSize = remember(cameraPreviewSize) { { size: IntSize -> cameraPreviewSize.value = size } }

    CameraPreview(
        modifier = modifier
            .onSizeChanged(setCameraPreviewSize)
            .pinholeOverlay(visibleScanRect.value),
        useCases = setOf(analysisUseCase),
        onCameraInitFailed = onCameraInitFailed
    )

    // Attach or detach the analyzer whenever scanning is toggled
    LaunchedEffect(state.scanningEnabled) {
        // Reruns whenever scanningEnabled changes. Going from false to true attaches the analyzer,
        // and going from true to false clears it.
        if (state.scanningEnabled) {
            analysisUseCase.setAnalyzer(executor, analyzer)
        } else {
            analysisUseCase.clearAnalyzer()
        }
    }
}

@Composable
fun rememberExecutor(): ExecutorService = remember {
    Executors.newSingleThreadExecutor()
}

@Composable
fun rememberAnalysisUseCase(): ImageAnalysis = remember {
    // The target rotation is fixed at Surface.ROTATION_0.
    ImageAnalysis.Builder()
        .setTargetRotation(Surface.ROTATION_0)
        .build()
}
