package unnamed

import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.style.TextOverflow

/**
 * No soft wrap with an ellipsis overflow forces one line; otherwise at least 1, so a maxLinesIn of
 * 0 becomes 1.
 */
fun computeMaxLines(softWrap: Boolean, overflow: TextOverflow, maxLinesIn: Int): Int {
    return if (!softWrap && isEllipsisOverflow(overflow)) {
        1
    } else {
        maxLinesIn.coerceAtLeast(1)
    }
}

/**
 * Computes the maxWidth to use for text layout based on incoming constraints and text
 * configuration.
 */
fun computeMaxWidth(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float
): Int {
    return if (
        softWrap || isEllipsisOverflow(overflow)
    ) {
        if (constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            Constraints.Infinity
        }
    } else {
        // Neither soft wrap nor ellipsis: width is unbounded, so the full intrinsic width is used.
        Constraints.Infinity
    }.let { maxWidth ->
        // if minWidth == maxWidth the width is fixed
        //    therefore we can pass that value to our text layout and save
        //    computing the text width
        if (constraints.minWidth == maxWidth) {
            maxWidth
        } else {
            // E.g. intrinsic 120.3 rounds up to 121, then clamps into minWidth..maxWidth; with
            // 0..100 it becomes 100.
            maxIntrinsicWidth.ceilToIntPx().coerceIn(constraints.minWidth, maxWidth)
        }
    }
}

/**
 * Covers all three ellipsis variants.
 */
fun isEllipsisOverflow(overflow: TextOverflow) =
    overflow == TextOverflow.Ellipsis || overflow == TextOverflow.MiddleEllipsis ||
            overflow == TextOverflow.StartEllipsis

/**
 * Calculates the constraints to be passed to TextLayout based on the actual incoming constraints
 * and the maxIntrinsicWidth.
 */
fun computeLayoutConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float
): Constraints {
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = computeMaxWidth(
            constraints,
            softWrap,
            overflow,
            maxIntrinsicWidth
        ),
        minHeight = 0,
        maxHeight = constraints.maxHeight
    )
}
