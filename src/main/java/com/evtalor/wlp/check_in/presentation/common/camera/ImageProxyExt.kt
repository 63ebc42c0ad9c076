/*
 * Reports frame size and crop rectangle as they appear after the frame's rotation. At 90 or 270
 * degrees it swaps the axes so they match the rotated data.
 */
package com.evtalor.wlp.check_in.presentation.common.camera

import android.graphics.Rect
import androidx.camera.core.ImageProxy

internal object ImageProxyExt {
    @JvmField
    val rotatedImageDegrees = listOf(90, 270)

    val ImageProxy.rotatedWidth: Int
        get() = if (imageRotated()) height else width

    val ImageProxy.rotatedHeight: Int
        get() = if (imageRotated()) width else height

    val ImageProxy.rotatedCropRect: Rect
        get() = if (imageRotated()) {
            // Transposes the crop, so left 10, top 20 becomes left 20, top 10.
            Rect(cropRect.top, cropRect.left, cropRect.bottom, cropRect.right)
        } else {
            cropRect
        }

    fun ImageProxy.imageRotated(): Boolean = rotatedImageDegrees.contains(imageInfo.rotationDegrees)
}
