/*
 * Interpolates a TextIndent by blending its first-line and rest-line indents separately with the
 * same fraction, using lerpTextUnitInheritable.
 */
package unnamed

import androidx.compose.ui.text.lerpTextUnitInheritable

object SpanStyleLerp {
    @JvmStatic
    fun lerp(start: TextIndent, stop: TextIndent, fraction: Float): TextIndent {
        return TextIndent(
            firstLine = lerpTextUnitInheritable(start.firstLine, stop.firstLine, fraction),
            restLine = lerpTextUnitInheritable(start.restLine, stop.restLine, fraction)
        )
    }
}
