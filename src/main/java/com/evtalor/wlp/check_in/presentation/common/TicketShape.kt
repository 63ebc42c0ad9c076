/*
 * Outlines a ticket: a rectangle with four equal rounded corners and a semicircular notch of
 * radius cutRadius in the middle of the top and bottom edges. createOutline walks the outline
 * clockwise through the corner and cut helpers; each helper is an arcTo that continues the
 * contour, so the straight gaps between arcs are joined automatically.
 */
package com.evtalor.wlp.check_in.presentation.common

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

@Suppress("MagicNumber")
class TicketShape(cornerSize: CornerSize, @JvmField val cutRadius: Float) : CornerBasedShape(
    topStart = cornerSize,
    topEnd = cornerSize,
    bottomEnd = cornerSize,
    bottomStart = cornerSize
) {

    /**
     * Any copy keeps only topStart, applies it to all four corners, and reuses the same cutRadius.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ): CornerBasedShape =
        TicketShape(
            cornerSize = topStart,
            cutRadius = cutRadius
        )

    /**
     * cutRadius is used directly as pixels, while the corner sizes arrive already resolved. For
     * example, a 200 by 100 shape with corners of 8 and a cutRadius of 10 gets a top notch from x
     * 90 to 110 reaching down to y 10, and a bottom notch reaching up to y 90. If width / 2 -
     * cutRadius falls below the corner radius, the straight segments run backwards.
     */
    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        val path = Path().apply {
            moveTo(0f, topStart)
            topStartCorner(radius = topStart)
            lineTo(size.width / 2f - cutRadius, 0f)
            topCut(shapeSize = size)
            // The cut arc already ends at this point, so this line adds no length; the top run to
            // the end corner comes from the next arcTo.
            lineTo(size.width / 2f + cutRadius, 0f)
            topEndCorner(shapeSize = size, radius = topEnd)
            bottomEndCorner(shapeSize = size, radius = bottomEnd)
            lineTo(size.width / 2f + cutRadius, size.height)
            bottomCut(shapeSize = size)
            lineTo(size.width / 2f - cutRadius, size.height)
            bottomStartCorner(shapeSize = size, radius = bottomStart)
            close()
        }
        return Outline.Generic(path)
    }

    fun Path.topStartCorner(
        radius: Float
    ) {
        // Angles run clockwise from the positive x axis because y points down, so 180° to 270°
        // traces the top-left quarter.
        arcTo(
            rect = Rect(
                center = Offset(radius, radius),
                radius = radius
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
    }

    fun Path.topEndCorner(
        shapeSize: Size,
        radius: Float
    ) {
        arcTo(
            rect = Rect(
                center = Offset(shapeSize.width - radius, radius),
                radius = radius
            ),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
    }

    fun Path.bottomEndCorner(
        shapeSize: Size,
        radius: Float
    ) {
        arcTo(
            rect = Rect(
                center = Offset(shapeSize.width - radius, shapeSize.height - radius),
                radius = radius
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
    }

    fun Path.bottomStartCorner(
        shapeSize: Size,
        radius: Float
    ) {
        arcTo(
            rect = Rect(
                center = Offset(radius, shapeSize.height - radius),
                radius = radius
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
    }

    fun Path.topCut(shapeSize: Size) {
        // Sweeping -180° from 180° passes through 90°, a point cutRadius below the top edge, so
        // the notch bends into the shape.
        arcTo(
            rect = Rect(
                center = Offset(shapeSize.width / 2f, 0f),
                radius = cutRadius
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false
        )
    }

    fun Path.bottomCut(shapeSize: Size) {
        // The arc goes from 0° back to 180° by way of 270°, so this notch bends upward into the
        // shape.
        arcTo(
            rect = Rect(
                center = Offset(shapeSize.width / 2f, shapeSize.height),
                radius = cutRadius
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = -180f,
            forceMoveTo = false
        )
    }
}
