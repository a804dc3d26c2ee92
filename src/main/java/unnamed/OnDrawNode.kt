package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Modifier node that runs [onDraw] and then draws the content.
 */
internal class OnDrawNode(var onDraw: DrawScope.() -> Unit) : Modifier.Node(), MeasureDrawable {
    /**
     * onDraw runs first, so the content paints on top of it.
     */
    override fun DrawContentScope.draw() {
        onDraw(this)
        drawContent()
    }
}
