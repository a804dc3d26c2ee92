/*
 * Makes spanned text use a given Typeface by setting it on the paint both when the text is drawn
 * and when it is measured.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Span for applying a Typeface
 */
class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    /**
     * Measuring goes through the same helper as drawing, so layout sizes match the rendered
     * glyphs.
     */
    override fun updateMeasureState(p: TextPaint) {
        applyTypeface(p)
    }

    fun applyTypeface(paint: Paint) {
        paint.typeface = typeface
    }

}
