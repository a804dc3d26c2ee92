package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that skews the x axis.
 *
 * @param skewX the skew factor added to the paint's current x axis skew. See
 *  [TextPaint.setTextSkewX].
 */
open class SkewXSpan(val skewX: Float) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // Adds to the skew rather than replacing it, so nested skew spans stack.
        ds.textSkewX += skewX
    }

    override fun updateMeasureState(paint: TextPaint) {
        // Applies the same skew when measuring, so measured width matches what is drawn.
        paint.textSkewX += skewX
    }
}
