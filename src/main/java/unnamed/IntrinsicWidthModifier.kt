/*
 * Sizes content to its own minimum or maximum intrinsic width, as chosen by width. It reports that
 * same choice as both its min and its max intrinsic width.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.IntrinsicMeasurable

internal class IntrinsicWidthModifier(
    var width: IntrinsicHeightMode,
    override var enforceIncoming: Boolean,
) : IntrinsicSizeNode() {
    /**
     * Both intrinsic queries follow the mode. With Min, content whose intrinsic widths are 40 and
     * 120 reports 40 here and in maxIntrinsicWidth.
     */
    override fun LookaheadDensity.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        return if (width == IntrinsicHeightMode.Min) {
            measurable.minIntrinsicWidth(height)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun LookaheadDensity.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        return if (width == IntrinsicHeightMode.Min) {
            measurable.minIntrinsicWidth(height)
        } else {
            measurable.maxIntrinsicWidth(height)
        }
    }

    override fun MeasureScope.calculateContentConstraints(
        measurable: MeasurableLayout,
        constraints: Constraints,
    ): Constraints {
        // Fix the width to the measurable's intrinsic width at the max height, never below zero.
        val wrappedWidth = if (width == IntrinsicHeightMode.Min) {
            measurable.minIntrinsicWidth(constraints.maxHeight)
        } else {
            measurable.maxIntrinsicWidth(constraints.maxHeight)
        }
        val finalWidth = wrappedWidth.takeIf { it >= 0 } ?: 0
        // Only the width is fixed, and Constraints.fixedWidth leaves the height unbounded. The
        // incoming constraints add only maxHeight, which feeds the width query.
        return Constraints.fixedWidth(finalWidth)
    }
}
