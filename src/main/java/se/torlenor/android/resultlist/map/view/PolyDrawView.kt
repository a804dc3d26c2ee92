/*
 * A frame layout that draws a freehand stroke from touch positions fed in by a caller. touchDown
 * starts a new path and turns drawing on. touchMove extends the path with smoothed curves, and
 * touchUp hides it. Nothing appears unless setDraw(true) was also called. Both paints are created
 * on the first draw and then reused.
 */
package se.torlenor.android.resultlist.map.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import kotlin.math.abs
import resources.R

class PolyDrawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    
    private var strokePaint: Paint? = null
    private var highlightPaint: Paint? = null
    
    /**
     * Both this and drawing must be true for draw to paint anything.
     */
    private var drawEnabled: Boolean = false
    private val path: Path = Path()
    
    private var drawing = false
    
    /**
     * Last accepted point, which is also the next curve's control point. It changes only when a
     * move passes the 4-pixel threshold.
     */
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var startX: Float = 0f
    private var startY: Float = 0f
    
    fun touchMove(newX: Float, newY: Float) {
        val dx = abs(newX - lastX)
        val dy = abs(newY - lastY)
        // Small movements are skipped so the path stays smooth
        if (dx >= 4f || dy >= 4f) {
            // The curve ends halfway between the old and new points. For example, last (0,0) and
            // new (10,6) give an end point of (5,3).
            path.quadTo(lastX, lastY, (newX + lastX) / 2, (newY + lastY) / 2)
            lastX = newX
            lastY = newY
        }
        invalidate()
    }
    
    fun touchDown(x: Float, y: Float) {
        // Clears the previous stroke, so only one shape exists at a time.
        path.reset()
        path.moveTo(x, y)
        lastX = x
        lastY = y
        startX = x
        startY = y
        drawing = true
        // A FrameLayout skips its own drawing by default, and this lets the overridden draw run.
        setWillNotDraw(false)
        invalidate()
    }
    
    fun touchUp() {
        // The path is kept but no longer drawn.
        drawing = false
        invalidate()
    }
    
    override fun draw(canvas: Canvas) {
        // Children are drawn first, so the stroke lies on top of them.
        super.draw(canvas)
        if (drawEnabled && drawing) {
            if (strokePaint == null) {
                val typedValue = TypedValue()
                // The stroke color is resolved from the theme's primary color.
                context.theme.resolveAttribute(
                    R.attr.colorPrimary, typedValue, true
                )
                val color = typedValue.data
                strokePaint = Paint().apply {
                    strokeWidth = STROKE_WIDTH
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                    this.color = color
                }
            }
            
            if (highlightPaint == null) {
                highlightPaint = Paint().apply {
                    strokeWidth = 20f
                    isAntiAlias = true
                    color = ContextCompat.getColor(
                        context, R.color.semi_transparent_g1
                    )
                }
            }
            
            highlightPaint?.let {
                // A dot marks where the stroke began, and a 30-pixel circle marks the last
                // accepted point.
                canvas.drawPoint(startX, startY, it)
                canvas.drawCircle(lastX, lastY, 30f, it)
            }
            
            strokePaint?.let { canvas.drawPath(path, it) }
            
        }
    }
    
    fun setDraw(draw: Boolean) {
        drawEnabled = draw
    }
    
    companion object {
        private const val STROKE_WIDTH = 5f
    }
}
