/*
 * Draws a wrapped drawable clipped to a circle of fixed diameter centred in its bounds. Bounds,
 * alpha and colour filter are passed on to the wrapped drawable, and opacity is read from it.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable

class CircleMaskDrawable(
    val drawable: Drawable,
    private val maskDiameter: Float,
) : Drawable() {

    /**
     * Until the first bounds change the circle is centred at the origin. Its radius is half the
     * diameter, so a diameter of 48 gives a radius of 24.
     */
    private val clipPath = Path().apply { addCircle(0F, 0F, maskDiameter/2, Path.Direction.CW) }

    override fun draw(canvas: Canvas) {
        // Saving first and restoring afterwards keeps the circular clip from affecting anything
        // drawn later on the same canvas.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        drawable.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun getOpacity(): Int = drawable.opacity

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawable.bounds = bounds
        // Rebuild the circle at the new center instead of shifting the previous one again
        clipPath.reset()
        // For bounds of 0,0 to 100,100 with a diameter of 48, this gives a circle of radius 24
        // centred at 50,50.
        clipPath.addCircle(bounds.exactCenterX(), bounds.exactCenterY(), maskDiameter/2, Path.Direction.CW)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }
}
