/*
 * Acts as a drawing callback for a ContentDrawScope: invoking the object draws the node's content
 * first and then paints a half-transparent gray band over it, so the band always sits on top.
 */
package se.torlenor.android.myhome.view.optionalfields

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

object GradientBorderDrawer : (ContentDrawScope) -> Unit {

    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawBorderOverlay()
    }

    // Draws the content, then a thin translucent line along its top edge.
    private fun ContentDrawScope.drawBorderOverlay() {
        drawContent()
        // The band spans the full width and is 2dp tall, converted to pixels at the scope's
        // density.
        drawRect(
            color = Color.Gray,
            topLeft = Offset(0f, 0.5f),
            size = Size(
                width = size.width,
                height = 2.dp.toPx(),
            ),
            alpha = 0.5f,
        )
    }
}
