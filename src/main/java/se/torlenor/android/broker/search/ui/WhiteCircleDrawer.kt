/*
 * Draw callback that fills a white circle centered in the draw area, with a radius of half its
 * shorter side.
 */
package se.torlenor.android.broker.search.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object WhiteCircleDrawer : (DrawScope) -> Unit {
    public override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(Color.White)
    }
}
