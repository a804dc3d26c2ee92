package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan2(
    val letterSpacing: Float
) : MetricAffectingSpan() {

    // Converts the pixel spacing into a value relative to the scaled text size
    fun applyLetterSpacing(paint: TextPaint) {
        val size = paint.textSize * paint.getTextScaleX()
        // A zero size would divide by zero, so the paint is left unchanged.
        if (size == 0f) return

        // Paint letterSpacing is in ems, so 2px at size 20 gives 0.1.
        paint.letterSpacing = letterSpacing / size
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyLetterSpacing(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyLetterSpacing(textPaint)
    }
}
