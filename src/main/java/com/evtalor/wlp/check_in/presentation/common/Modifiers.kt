/*
 * Adds a corner-to-corner two-color gradient background and an overlay that dims everything but a
 * rectangular hole and marks the hole's corners with brackets, plus previews of both. The overlay
 * builds its paths in drawWithCache, so they are rebuilt only when the cache is invalidated, such
 * as on a size change, and it draws after the content.
 */
package com.evtalor.wlp.check_in.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.evtalor.ui.theme.black0
import com.evtalor.ui.theme.black100

/**
 * Seamlessly flows provided [start] to [end] gradient colors diagonally
 */
fun Modifier.diagonalGradientBackground(start: Color, end: Color): Modifier =
    this.background(
        Brush.linearGradient(
            colors = listOf(start, end),
            start = Offset.Zero,
            end = Offset.Infinite
        )
    )

/**
 * Draws a 48dp gradient tile on white; padding comes before the gradient, so an 8dp white border
 * stays unpainted.
 */
@Composable
fun DiagonalGradientBg_Preview() {
    Box(modifier = Modifier.background(Color.White)) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .diagonalGradientBackground(Color.Blue, Color.Yellow)
                .size(48.dp)
        )
    }
}

/**
 * Draws pin hole on top of background in place of [holeRect]
 */
@Suppress("MagicNumber")
fun Modifier.pinholeOverlay(
    holeRect: Rect = Rect.Zero,
): Modifier = this.drawWithCache {
    // The hole is a second subpath inside the full-size rectangle; with the EvenOdd fill set
    // below, points inside both rectangles stay unfilled, which cuts the hole.
    val foreground = Path()

    foreground.moveTo(0f, 0f)
    foreground.lineTo(size.width, 0f)
    foreground.lineTo(size.width, size.height)
    foreground.lineTo(0f, size.height)
    foreground.close()

    foreground.moveTo(holeRect.left, holeRect.top)
    foreground.lineTo(holeRect.right, holeRect.top)
    foreground.lineTo(holeRect.right, holeRect.bottom)
    foreground.lineTo(holeRect.left, holeRect.bottom)
    foreground.close()
    foreground.fillType = PathFillType.EvenOdd

    // Each moveTo starts a separate subpath, so the four brackets stay unconnected; each arm runs
    // cornerSize along a hole edge from its corner.
    val targetFrame = Path()
    val cornerSize = 20.dp.toPx()

    // top left
    targetFrame.moveTo(
        holeRect.left,
        holeRect.top + cornerSize
    )
    targetFrame.lineTo(holeRect.left, holeRect.top)
    targetFrame.lineTo(holeRect.left + cornerSize, holeRect.top)

    // top right
    targetFrame.moveTo(
        holeRect.right - cornerSize,
        holeRect.top
    )
    targetFrame.lineTo(holeRect.right, holeRect.top)
    targetFrame.lineTo(
        holeRect.right,
        holeRect.top + cornerSize
    )

    // bottom right
    targetFrame.moveTo(holeRect.right, holeRect.bottom - cornerSize)
    targetFrame.lineTo(holeRect.right, holeRect.bottom)
    targetFrame.lineTo(holeRect.right - cornerSize, holeRect.bottom)

    // bottom left
    targetFrame.moveTo(holeRect.left + cornerSize, holeRect.bottom)
    targetFrame.lineTo(holeRect.left, holeRect.bottom)
    targetFrame.lineTo(holeRect.left, holeRect.bottom - cornerSize)


    val strokeWidth = 4.dp.toPx()
    // Round caps, round joins and a corner effect of half the stroke width soften the arm ends and
    // the bends.
    val frameDrawStyle = Stroke(
        width = strokeWidth,
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
        pathEffect = PathEffect.cornerPathEffect(strokeWidth / 2)
    )

    // Content is drawn first, then black100 at 60% alpha over it, then the brackets, so the frame
    // itself is never dimmed.
    return@drawWithCache onDrawWithContent {
        drawContent()
        drawPath(foreground, black100, alpha = 0.6f)
        drawPath(targetFrame, black0, style = frameDrawStyle)
    }
}

@Composable
fun PinholeOverlay_Preview() {
    // holeRect takes pixels, hence the dp conversion; the hole spans 50dp to 70dp on both axes, so
    // each 20dp bracket arm covers a whole hole side.
    val density = LocalDensity.current
    with(density) {
        val location = 50.dp.toPx()
        val size = 20.dp.toPx()
        Box(
            modifier = Modifier
                .background(Color.Blue)
                .pinholeOverlay(
                    holeRect = Rect(Offset(location, location), size)
                )
                .size(100.dp)
        )
    }
}
