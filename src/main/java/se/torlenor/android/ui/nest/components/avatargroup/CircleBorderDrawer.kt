package se.torlenor.android.ui.nest.components.avatargroup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A drawer class that renders a filled circle, used as the background of the overflow badge in the group.
 *
 * @property color The color to fill the circle with
 */
class CircleBorderDrawer(private val color: Color) {
    /**
     * Draws a filled circle that fills the available space.
     *
     * @param scope The DrawScope for drawing operations
     */
    fun drawCircle(scope: DrawScope) {
        // With no radius or centre given, the circle is centred and its radius is half the smaller
        // side of the draw area.
        scope.drawCircle(
            color = color,
        )
    }
}
