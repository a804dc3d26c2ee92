/*
 * Supplies the state a drawing pass reads: where it draws, how large, at what density and layout
 * direction, with which transform and which optional layer. Only setSize, size and drawTransform
 * lack defaults, so an implementer must give those.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawScopeContext {
    fun setCanvas(canvas: Canvas){}
    fun setSize(size: Size)

    /**
     * The default setter drops the value, so unless overridden a read always returns unitDensity;
     * layoutDirection below works the same way with Ltr.
     */
    var density: Density
        get() = unitDensity
        set(value) {}
    var layoutDirection: LayoutDirection
        get() = LayoutDirection.Ltr
        set(value) {}

    /**
     * By default drawing goes to NoOpCanvas, and setCanvas above ignores its argument, so an
     * implementer must override both to draw somewhere real.
     */
    val canvas: Canvas get() = NoOpCanvas

    val size: Size

    val drawTransform: DrawTransform

    val graphicsLayer: GraphicsLayer? get() = null

    fun drawLayer(layer: GraphicsLayer) {}
}
