/*
 * Runs the QR analyzer from getBarcodeAnalyzer on a hand-built ImageProxy and checks that the
 * decoded text reaches onScanResult. QrFrame renders the content with ZXing into a 200 by 200
 * single-plane luminance buffer and serves it through its planes and image info. The test captures
 * the callback's result in a local variable and compares it with the encoded text.
 */
package com.evtalor.wlp.check_in.presentation.common.camera

import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

/** The camera is a device: here its frame is a QR image, turned a quarter as a phone held upright gives it. */
@RunWith(RobolectricTestRunner::class)
class BarcodeAnalyzerTest {
    private class QrFrame(content: String) : ImageProxy {
        private val size = 200
        /**
         * Pixel index it maps to column it % size and row it / size, so index 201 is (1, 1). Set
         * modules become 0 (black) and all others -1, which is the byte 0xFF (white).
         */
        private val luminance = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size).let { matrix ->
            ByteArray(size * size) { if (matrix[it % size, it / size]) 0 else -1 }
        }

        override fun getWidth() = size
        override fun getHeight() = size
        override fun getFormat() = android.graphics.ImageFormat.YUV_420_888
        override fun getCropRect() = Rect(0, 0, size, size)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getImage(): Image? = null
        override fun close() = Unit
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            // A row stride of size and a pixel stride of 1 match the row-major layout of the
            // luminance array.
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            // Each call wraps a fresh buffer starting at position 0, so every read sees the whole
            // frame.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        })
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 90
            override fun getSensorToBufferTransformMatrix() = android.graphics.Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
        }
    }

    @Test
    fun readsTheCodeInAFrame() {
        var scanned: String? = null
        val analyzer = getBarcodeAnalyzer(
            expectedFormat = BarcodeFormat.QR_CODE,
            getAnalysisReadyScanRect = { ScanRectCalculations.getAnalysisScanRect(it, 0, androidx.compose.ui.geometry.Rect.Zero) },
            onScanResult = { scanned = it },
        )

        analyzer.analyze(QrFrame("GYM-UTR-001"))

        assertEquals("GYM-UTR-001", scanned)
    }
}
