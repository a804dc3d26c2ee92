/*
 * Installs as a content-drawing lambda object that paints the node first and then overlays a gray
 * strip, so the strip is sized from the draw scope's own width and density.
 */
package se.torlenor.android.myhome.ui.edit

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

// Draws the content, then a thin half-transparent line along its top edge.
internal object BottomLineDrawer : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
        // The strip starts 0.5px down, spans the full width and is 2dp tall after conversion to
        // pixels. At 50% alpha over gray, the content beneath stays partly visible.
        drawWithContent.drawRect(
            color = Color.Gray,
            topLeft = Offset(x = 0f, y = 0.5f),
            size = Size(drawWithContent.size.width, with(drawWithContent) { 2.dp.toPx() }),
            alpha = 0.5f,
        )
    }
}
