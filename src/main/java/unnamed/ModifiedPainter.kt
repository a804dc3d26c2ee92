package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams

/**
 * Painter that wraps [painter] and hands drawing to [onDraw] together with the current alpha and color filter.
 */
public class ModifiedPainter(
    private val painter: Painter,
    private var alpha: Float,
    private var colorFilter: ColorFilter?,
    private val onDraw: DrawScope.(DrawParams) -> Unit,
) : Painter() {
    private var drawParams: DrawParams = createDrawParams()

    fun createDrawParams(): DrawParams = DrawParams(painter, alpha, colorFilter)

    /**
     * Any alpha, including 1.0, replaces the stored alpha. Returning true means Compose does
     * not apply alpha itself.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        if (this.alpha != alpha) {
            this.alpha = alpha
            drawParams = createDrawParams()
        }
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        // A null filter replaces the previous one, so a filter can be cleared once it is set.
        if (this.colorFilter != colorFilter) {
            this.colorFilter = colorFilter
            drawParams = createDrawParams()
        }
        return true
    }

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        onDraw.invoke(this, drawParams)
    }
}
