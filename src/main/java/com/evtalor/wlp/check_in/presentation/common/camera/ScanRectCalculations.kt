package com.evtalor.wlp.check_in.presentation.common.camera

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import com.google.zxing.BarcodeFormat
import kotlin.math.min
import kotlin.math.roundToInt

object ScanRectCalculations {
    /** Where the code is to be held in the preview: a centred square for a QR code, a wide strip for others. */
    fun getVisibleScanRect(cameraPreviewSize: IntSize, expectedFormat: BarcodeFormat): Rect {
        val width = min(cameraPreviewSize.width, cameraPreviewSize.height) * 0.7f
        val height = if (expectedFormat == BarcodeFormat.QR_CODE) width else width / 3
        val center = Offset(cameraPreviewSize.width / 2f, cameraPreviewSize.height / 2f)
        return Rect(center - Offset(width / 2, height / 2), Size(width, height))
    }

    /** The part of an analysed frame that the centred [visibleScanRect] of a preview this wide shows. */
    fun getAnalysisScanRect(analysisSize: IntSize, cameraPreviewWidth: Int, visibleScanRect: Rect): android.graphics.Rect {
        if (cameraPreviewWidth == 0) return android.graphics.Rect(0, 0, analysisSize.width, analysisSize.height)
        val scale = analysisSize.width.toFloat() / cameraPreviewWidth
        val width = (visibleScanRect.width * scale).roundToInt().coerceAtMost(analysisSize.width)
        val height = (visibleScanRect.height * scale).roundToInt().coerceAtMost(analysisSize.height)
        val left = (analysisSize.width - width) / 2
        val top = (analysisSize.height - height) / 2
        return android.graphics.Rect(left, top, left + width, top + height)
    }
}
