package unnamed

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect

/**
 * Utils for converting Android [android.graphics.Rect] to [Rect] and back.
 */

/**
 * Returns a copy of [Rect] as [android.graphics.Rect].
 *
 * The conversion from [Rect] to [android.graphics.Rect] is lossy, since the float coordinates have
 * to be converted to integers. This method simply truncates the floats toward zero.
 */
@Suppress("DEPRECATION")
@Deprecated(
    message = "Converting Rect to android.graphics.Rect is lossy, and requires rounding. The " +
            "behavior of toAndroidRect() truncates to an integral Rect, but you should choose" +
            " the method of rounding most suitable for your use case.",
    replaceWith = ReplaceWith(
        "android.graphics.Rect(left.toInt(), top.toInt(), " +
                "right.toInt(), bottom.toInt())"
    )
)
/**
 * Truncates toward zero rather than rounding: left 1.9 becomes 1, and left -1.9 becomes -1.
 */
fun Rect.toAndroidRect2(): android.graphics.Rect = android.graphics.Rect(
    /* left = */ left.toInt(),
    /* top = */ top.toInt(),
    /* right = */ right.toInt(),
    /* bottom = */ bottom.toInt()
)

/**
 * Returns a copy of [IntRect] as [android.graphics.Rect].
 */
fun IntRect.intRectToAndroidRect(): android.graphics.Rect = android.graphics.Rect(
    /* left = */ left,
    /* top = */ top,
    /* right = */ right,
    /* bottom = */ bottom
)

/**
 * Returns a copy of [Rect] as [RectF].
 */
fun Rect.toAndroidRectF(): RectF = RectF(
    /* left = */ left,
    /* top = */ top,
    /* right = */ right,
    /* bottom = */ bottom
)

/**
 * Returns a copy of [android.graphics.Rect] as [IntRect].
 */
fun android.graphics.Rect.toIntRect(): IntRect = IntRect(
    left = left,
    top = top,
    right = right,
    bottom = bottom
)

/**
 * Returns a copy of [android.graphics.Rect] as [Rect].
 */
fun android.graphics.Rect.toComposeRect(): Rect = Rect(
    left = left.toFloat(),
    top = top.toFloat(),
    right = right.toFloat(),
    bottom = bottom.toFloat()
)

/**
 * Returns a copy of [RectF] as [Rect].
 */
fun RectF.rectFToComposeRect(): Rect = Rect(
    left = left,
    top = top,
    right = right,
    bottom = bottom
)
