/*
 * Text span that draws its characters with a shadow of fixed color, offset and blur.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

internal class ShadowSpan(
    val shadowColor: Int,
    val offsetX: Float,
    val offsetY: Float,
    val blurRadius: Float,
) : CharacterStyle() {
    /**
     * Sets the shadow on the paint each time the span's text is drawn.
     */
    override fun updateDrawState(tp: TextPaint) {
        tp.setShadowLayer(this.blurRadius, this.offsetX, this.offsetY, this.shadowColor)
    }
}
