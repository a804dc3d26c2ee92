package se.torlenor.android.ui.utils

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** The painter that a forwarding painter wraps, with the alpha and colour filter it is drawn with. */
data class PainterDrawInfo(
    val painter: Painter,
    val alpha: Float,
    val colorFilter: ColorFilter?,
)

/**
 * A painter with this painter's intrinsic size that draws through onDraw; onDraw gets this painter
 * and the alpha and colour filter that the image applies, and decides how to draw it.
 */
fun Painter.forwardingPainter(onDraw: DrawScope.(PainterDrawInfo) -> Unit): Painter =
    ForwardingPainter(this, onDraw)

private class ForwardingPainter(
    private val painter: Painter,
    private val drawBlock: DrawScope.(PainterDrawInfo) -> Unit,
) : Painter() {
    private var alpha: Float = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        drawBlock(PainterDrawInfo(painter, alpha, colorFilter))
    }
}
