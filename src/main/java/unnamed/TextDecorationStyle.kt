/*
 * Character span that sets underline and strikethrough on the paint from two flags fixed at
 * construction.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

class TextDecorationStyle(
        val underlined: Boolean,
        val strikethrough: Boolean
) : CharacterStyle() {

    /**
     * Both flags are assigned, so false turns that decoration off on the paint.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underlined
        textPaint.isStrikeThruText = strikethrough
    }
}
