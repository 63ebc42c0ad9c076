/*
 * Turns a camera frame's pixel buffer into a ZXing BinaryBitmap for decoding: copy the buffer into
 * an array, rotate it when the frame is turned 90 or 270 degrees, wrap the crop region as a
 * luminance source, then binarize it.
 */
package com.evtalor.wlp.check_in.presentation.common.camera

import android.graphics.Rect
import androidx.camera.core.ImageProxy
import com.evtalor.wlp.check_in.presentation.common.camera.ImageProxyExt.imageRotated
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.nio.ByteBuffer

internal object ImageDataHandlers {
    fun ByteBuffer.toByteArray(): ByteArray {
        // Rewinding first makes the copy cover the whole buffer, even if it was already read.
        rewind() // Rewind the buffer to zero
        return ByteArray(remaining()).apply { get(this) }
    }

    fun ByteArray.rotate(image: ImageProxy): ByteArray {
        if (!image.imageRotated()) {
            return this
        }

        val rotatedData = ByteArray(size)
        val height = image.height
        val width = image.width

        for (y in 0 until height) {
            for (x in 0 until width) {
                // Rotates clockwise: pixel (x, y) moves to row x, column height-1-y. For example,
                // with width 4 and height 2, pixel (0,0) lands at index 1. Only the first
                // width*height bytes are moved.
                rotatedData[x * height + height - y - 1] = this[x + y * width]
            }
        }
        return rotatedData
    }

    fun ByteArray.toLuminanceSource(dataWidth: Int, dataHeight: Int, scanRect: Rect): LuminanceSource =
        PlanarYUVLuminanceSource(
            this,
            dataWidth,
            dataHeight,
            scanRect.left,
            scanRect.top,
            scanRect.width(),
            scanRect.height(),
            false
        )

    fun LuminanceSource.toBinaryBitmap(): BinaryBitmap = BinaryBitmap(HybridBinarizer(this))
}
