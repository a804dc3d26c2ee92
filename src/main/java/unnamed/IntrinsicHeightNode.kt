/*
 * Sizes a layout's content to the content's own minimum or maximum intrinsic height, chosen by
 * heightMode. Both intrinsic-height queries return that same chosen measurement, so parents see
 * one height for this node. The measure step turns the height into fixed-height constraints.
 * enforceIncoming overrides a base-class property and is not read here.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable

internal class IntrinsicHeightNode(
    var heightMode: IntrinsicHeightMode,
    override var enforceIncoming: Boolean
) : IntrinsicSizeNode() {
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ) =
        if (heightMode == IntrinsicHeightMode.Min) {
            measurable.minIntrinsicHeight(width)
        } else {
            measurable.maxIntrinsicHeight(width)
        }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ) =
        if (heightMode == IntrinsicHeightMode.Min) {
            measurable.minIntrinsicHeight(width)
        } else {
            measurable.maxIntrinsicHeight(width)
        }

    override fun MeasureScope.calculateContentConstraints(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints {
        // Measured at the offered maxWidth. For example, in Min mode with maxWidth 200 the height
        // is minIntrinsicHeight(200). A negative result is clamped to 0.
        val height = if (heightMode == IntrinsicHeightMode.Min) {
            measurable.minIntrinsicHeight(constraints.maxWidth)
        } else {
            measurable.maxIntrinsicHeight(constraints.maxWidth)
        }.coerceAtLeast(0)

        // Only the height is fixed; the width range from fixedHeight is 0 to Infinity.
        return Constraints.fixedHeight(height)
    }
}
