/*
 * Builds a speech-bubble outline: a body with 8 dp rounded corners whose bottom edge sits 11 dp
 * above the full height, and a tail in that strip pointing down near the right side. The path is
 * traced clockwise on screen from the top-left, through the right corners, down into the tail,
 * back along the bottom to the left corners, and closed. Sizes are converted from dp with the
 * given density; layout direction is ignored, so the tail stays on the right in right-to-left
 * layouts.
 */
package se.torlenor.android.search.impl.resultlist.components.brokertips

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class ChatBubbleShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val radius = with(density) { 8.dp.toPx() }

        val triangleWidth = with(density) { 22.dp.toPx() }
        val triangleHeight = with(density) { 11.dp.toPx() }

        val path = Path().apply {
            // Bottom edge of the bubble body; the tail extends below it
            val triangleHeightOffset = size.height - triangleHeight
            moveTo(radius, 0f)
            lineTo(size.width - radius, 0f)
            // Each arcTo adds a quarter circle inside a square of side 2×radius, and with
            // forceMoveTo false it joins from the current point, keeping the path unbroken.
            arcTo(
                Rect(
                    left = size.width - radius * 2,
                    top = 0f,
                    right = size.width,
                    bottom = radius * 2
                ),
                270f, 90f, false
            )
            lineTo(size.width, triangleHeightOffset - radius)
            arcTo(
                Rect(
                    left = size.width - radius * 2,
                    top = triangleHeightOffset - radius * 2,
                    right = size.width,
                    bottom = triangleHeightOffset
                ),
                0f, 90f, false
            )

            // The tail ends 12 dp in from the right edge and starts 22 dp further left; at density
            // 2 on a 200 px width, endX is 176 and startX is 132.
            val triangleEndX = size.width - with(density) { 12.dp.toPx() }
            val triangleStartX1 = triangleEndX - triangleWidth
            lineTo(triangleEndX, triangleHeightOffset)
            // These offsets are raw pixels rather than dp, so the rounded tip keeps the same pixel
            // size on every density.
            lineTo(triangleStartX1 + 7f, size.height - 3f)
            quadraticTo(
                triangleStartX1,
                size.height,
                triangleStartX1 - 1f,
                size.height - 5f
            )

            // Small rounded corner where the tail meets the bottom edge
            lineTo(triangleStartX1, triangleHeightOffset + radius / 4)
            // A quarter circle of radius radius/4 swept from 0° to -90° turns from the rising tail
            // edge onto the leftward bottom edge.
            arcTo(
                Rect(
                    left = triangleStartX1 - radius / 4 * 2,
                    top = triangleHeightOffset,
                    right = triangleStartX1,
                    bottom = radius / 4 * 2 + triangleHeightOffset,
                ),
                0f, -90f, false
            )


            // The bottom edge runs left at the body's bottom, then the bottom-left and top-left
            // corners lead back to the start point.
            lineTo(radius, triangleHeightOffset)
            arcTo(
                Rect(
                    left = 0f,
                    top = triangleHeightOffset - radius * 2,
                    right = radius * 2,
                    bottom = triangleHeightOffset
                ),
                90f, 90f, false
            )
            lineTo(0f, radius)
            arcTo(
                Rect(
                    left = 0f,
                    top = 0f,
                    right = radius * 2,
                    bottom = radius * 2
                ), 180f, 90f, false
            )

            close()
        }

        // A Generic outline carries the arbitrary path, so it can serve for clipping and
        // backgrounds like any other shape.
        return Outline.Generic(path)
    }
}
