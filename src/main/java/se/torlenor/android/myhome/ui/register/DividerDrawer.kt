package se.torlenor.android.myhome.ui.register

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

// Draws the content, then a 2dp line across its full width near the top edge
internal object DividerDrawer : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope) {
        // Content is drawn first so the line sits on top of it rather than being covered.
        drawWithContent.drawContent()

        val offsetPx = 0.5f
        // At a density of 2.0 this is 4px, so the line spans y 0.5 to 4.5.
        val strokeWidthPx = with(drawWithContent) { 2.dp.toPx() }
        drawWithContent.drawRect(
            Color.Gray,
            Offset(0f, offsetPx),
            Size(drawWithContent.size.width, strokeWidthPx),
            alpha = 0.5f
        )
    }
}
