package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Style modifier which changes the draw style for declared text range.
 * Currently this only supports Fill drawstyle and Stroke drawstyle.
 *
 * @param drawStyle requested drawStyle for text range
 */
internal class DrawStyleSpan(
    val drawStyle: DrawStyle,
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is left alone.
        textPaint ?: return
        // Only Fill and Stroke are handled; any other style leaves the paint unchanged.
        when (drawStyle) {
            Fill -> {
                textPaint.style = Paint.Style.FILL
            }

            is Stroke -> {
                textPaint.style = Paint.Style.STROKE
                // Every stroke attribute is set each time, so no value from an earlier stroke
                // survives.
                textPaint.strokeWidth = drawStyle.width
                textPaint.strokeMiter = drawStyle.miter
                textPaint.strokeJoin = drawStyle.join.toPaintJoin()
                textPaint.strokeCap = drawStyle.cap.toPaintCap()
                // A null pathEffect clears any effect set on the paint before.
                textPaint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
            }
        }
    }
}
