/*
 * Layout modifiers that adapt width and horizontal padding to the screen size class, plus one that
 * draws lines along chosen edges. The size-dependent ones use composed, so relativeScreenSize() is
 * read during composition wherever the modifier is applied. At ExtraLarge and above they narrow or
 * inset the content; below it they fill the width or use normal spacing. All sizes come from
 * TorlenorSize.
 */
package se.torlenor.android.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.relativeScreenSize

/**
 * At ExtraLarge or wider the content takes 80% of the width, so a 1000 px parent gives 800 px;
 * smaller classes take all of it.
 */
fun Modifier.fillMaxTorlenorContentWidth(): Modifier = composed {
    then(
        if (relativeScreenSize() >= SizeClass.ExtraLarge)
            fillMaxWidth(0.8f)
        else
            fillMaxWidth()
    )
}

/**
 * Fill all available width until [TorlenorSize.tablet_content_max_width] (when [narrow])
 * or [TorlenorSize.tablet_common_property_item_large_max_width] is reached.
 */
fun Modifier.fillWidthOrContentMaxSize(narrow: Boolean = false): Modifier =
    if (narrow) {
        // This sets an upper bound only, so content narrower than the cap keeps its own width.
        widthIn(min = 0.dp, max = TorlenorSize.tablet_content_max_width)
    } else {
        widthIn(
            min = 0.dp,
            max = TorlenorSize.tablet_common_property_item_large_max_width
        )
    }

/**
 * Uses the same size test as above, but changes horizontal padding instead of width.
 */
fun Modifier.multiScreenPadding(): Modifier = composed {
    then(
        if (relativeScreenSize() >= SizeClass.ExtraLarge)
            padding(
                horizontal = TorlenorSize.space_largest,
            )
        else
            padding(
                horizontal = TorlenorSize.space_normal,
            )
    )
}

/**
 * Unlike multiScreenPadding, smaller screens get full width with no padding, while ExtraLarge gets
 * the largest horizontal padding and no explicit fill.
 */
fun Modifier.sectionWidth(): Modifier = composed {
    then(
        if (relativeScreenSize() >= SizeClass.ExtraLarge)
            padding(
                horizontal = TorlenorSize.space_largest,
            )
        else
            fillMaxWidth()
    )
}

fun Modifier.edgeBorder(width: Dp, color: Color, edges: Set<Edge>): Modifier = composed {
    // The width is converted to pixels once with the current density, because drawing works in px.
    val widthPx = with(LocalDensity.current) { width.toPx() }
    // drawBehind paints before the content, so the content draws over these lines.
    this.drawBehind {
        // A stroke is centered on its line, so insetting by half the width keeps the whole stroke
        // inside the bounds. For example, a 4 px width draws the left line at x = 2, covering x =
        // 0 to 4.
        val halfWidth = widthPx / 2

        // Draw left border
        if (edges.contains(Edge.LEFT)) {
            drawLine(
                color = color,
                start = Offset(halfWidth, 0f),
                end = Offset(halfWidth, size.height),
                strokeWidth = widthPx
            )
        }

        // Draw right border
        if (edges.contains(Edge.RIGHT)) {
            // Right and bottom lines mirror the inset from the far edge. Any edge missing from the
            // set is skipped, so an empty set draws nothing.
            drawLine(
                color = color,
                start = Offset(size.width - halfWidth, 0f),
                end = Offset(size.width - halfWidth, size.height),
                strokeWidth = widthPx
            )
        }

        // Draw top border
        if (edges.contains(Edge.TOP)) {
            // Horizontal lines span the full width, so at the corners they overlap any vertical
            // lines.
            drawLine(
                color = color,
                start = Offset(0f, halfWidth),
                end = Offset(size.width, halfWidth),
                strokeWidth = widthPx
            )
        }

        // Draw bottom border
        if (edges.contains(Edge.BOTTOM)) {
            drawLine(
                color = color,
                start = Offset(0f, size.height - halfWidth),
                end = Offset(size.width, size.height - halfWidth),
                strokeWidth = widthPx
            )
        }
    }
}
