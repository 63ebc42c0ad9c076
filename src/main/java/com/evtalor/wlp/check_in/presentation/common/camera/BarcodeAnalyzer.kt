/*
 * Builds a CameraX analyzer that looks for one barcode format in each frame with ZXing. The
 * frame's first plane is copied, rotated upright, and cropped to the scan rect computed for the
 * upright size. The crop is then binarised and decoded, and a hit passes its text to onScanResult.
 */
package com.evtalor.wlp.check_in.presentation.common.camera

import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.compose.ui.unit.IntSize
import com.evtalor.wlp.check_in.presentation.common.camera.ImageDataHandlers.rotate
import com.evtalor.wlp.check_in.presentation.common.camera.ImageDataHandlers.toBinaryBitmap
import com.evtalor.wlp.check_in.presentation.common.camera.ImageDataHandlers.toByteArray
import com.evtalor.wlp.check_in.presentation.common.camera.ImageDataHandlers.toLuminanceSource
import com.evtalor.wlp.check_in.presentation.common.camera.ImageProxyExt.rotatedHeight
import com.evtalor.wlp.check_in.presentation.common.camera.ImageProxyExt.rotatedWidth
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException

/** Reads codes of [expectedFormat] from the brightness of each frame, within the scan rect, upright. */
fun getBarcodeAnalyzer(
    expectedFormat: BarcodeFormat,
    getAnalysisReadyScanRect: (IntSize) -> Rect,
    onScanResult: (String) -> Unit,
): ImageAnalysis.Analyzer {
    // The hint limits decoding to expectedFormat. This one reader is shared by every frame the
    // analyzer gets.
    val reader = MultiFormatReader().apply { setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(expectedFormat))) }
    // use closes each ImageProxy even when decoding throws; CameraX does not deliver the next
    // frame while one is still open.
    return ImageAnalysis.Analyzer { image ->
        image.use {
            val size = IntSize(it.rotatedWidth, it.rotatedHeight)
            // Only plane 0 is read, which for YUV frames is the luminance, the only input ZXing
            // needs.
            val luminance = it.planes[0].buffer.toByteArray().rotate(it)
                .toLuminanceSource(size.width, size.height, getAnalysisReadyScanRect(size))
            try {
                // Called on the analyzer's thread once for every frame that decodes, so a code
                // held in view is reported again frame after frame.
                onScanResult(reader.decodeWithState(luminance.toBinaryBitmap()).text)
            } catch (notFound: ReaderException) {
                // No code in this frame: the next one is read.
            } finally {
                // The reader is reset after every frame, found or not, so one frame's decoding
                // state does not carry into the next.
                reader.reset()
            }
        }
    }
}
