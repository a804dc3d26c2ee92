/*
 * Wraps an SvgDocument as a shareable canvas item; draw renders it onto the given canvas with the
 * render options fixed at construction.
 */
package unnamed

import android.graphics.Canvas

class SvgDrawable(
    private val svg: SvgDocument,
    private val renderOptions: SvgRenderOptions,
    override val width: Int,
    override val height: Int
) : ShareableCanvasItem {
    override fun draw(canvas: Canvas) {
        svg.renderToCanvas(canvas, renderOptions)
    }

    override val shareable: Boolean
        get() = true

    // Fixed size estimate for the rendered SVG.
    override val size: Long
        get() = 2048L
}
