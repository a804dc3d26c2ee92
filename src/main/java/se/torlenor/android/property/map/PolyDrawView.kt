/*
 * Draws a freehand outline over a FrameLayout's children while the user traces an area, with the
 * caller supplying coordinates. The caller calls setDraw(true) to allow painting, then drawStart
 * to begin a fresh path, drawLine for each move and drawStop to hide the stroke. draw() paints the
 * children first, then the path, a dot at the start point and a circle at the latest accepted
 * point. The two paints are created on the first draw that has something to show and are reused
 * after that.
 */
package se.torlenor.android.property.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmOverloads

import se.torlenor.android.R

class PolyDrawView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val path = Path()

    /**
     * drawEnabled gates all custom painting, while drawing is true only between drawStart and
     * drawStop, so a stopped path stays in memory but is not painted.
     */
    private var drawEnabled: Boolean = false
    private var drawing: Boolean = false

    private var startX: Float = 0.toFloat()
    private var startY: Float = 0.toFloat()
    /**
     * The last point that passed the tolerance check; it serves as the next quad control point and
     * as the centre of the end circle.
     */
    private var lastX: Float = 0.toFloat()
    private var lastY: Float = 0.toFloat()

    /**
     * Null until the first draw with drawing set, because the colours come from the theme and
     * resources through the view's context.
     */
    private var strokePaint: Paint? = null
    private var markerPaint: Paint? = null

    override fun draw(canvas: Canvas) {
        // The children are drawn first, so the stroke and markers appear on top of them.
        super.draw(canvas)

        if (!drawEnabled) {
            return
        }

        if (drawing) {
            if (strokePaint == null) {
                val colorPrimary = TypedValue()
                context.theme.resolveAttribute(R.attr.colorPrimary, colorPrimary, true)
                strokePaint = Paint().apply {
                    strokeWidth = 5f
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                    color = colorPrimary.data
                }

            }

            if (markerPaint == null) {
                markerPaint = Paint().apply {
                    strokeWidth = 20f
                    isAntiAlias = true
                    color = ContextCompat.getColor(context, R.color.semi_transparent_g1)
                }
            }

            // With strokeWidth 20 the point renders as a visible dot that marks where the trace
            // began, and the 30px circle follows the finger.
            markerPaint?.apply {
                canvas.drawPoint(startX, startY, this)
                canvas.drawCircle(lastX, lastY, 30f, this)
            }

            strokePaint?.apply {
                canvas.drawPath(path, this)
            }
        }
    }

    fun setDraw(enabled: Boolean) {
        drawEnabled = enabled
    }

    fun drawStart(x: Float, y: Float) {
        // reset discards the previous outline, so each drawStart begins an independent shape.
        path.reset()
        path.moveTo(x, y)
        lastX = x
        lastY = y
        startX = x
        startY = y
        drawing = true
        setWillNotDraw(false) // This will ensure draw() is called
        invalidate()
    }

    fun drawStop() {
        drawing = false
        invalidate()
    }

    /**
     * Moves under TOUCH_TOLERANCE on both axes are ignored to suppress jitter. Example: last
     * (100,100) and new (102,103) give dx 2 and dy 3, so nothing is added. New (106,101) gives dx
     * 6, so quadTo uses control (100,100) and ends at the midpoint (103,100.5), and last becomes
     * (106,101). The path therefore always stops half a step short of the last point.
     */
    fun drawLine(x: Float, y: Float) {
        val dx = Math.abs(x - lastX)
        val dy = Math.abs(y - lastY)

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y
        }

        invalidate()
    }

    companion object {
        /**
         * Measured in view pixels and compared against each axis separately, not against the
         * diagonal distance.
         */
        const val TOUCH_TOLERANCE = 4f
    }
}
