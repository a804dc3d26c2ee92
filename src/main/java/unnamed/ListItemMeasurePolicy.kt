/*
 * Measures and places a list-item row with up to five slots: a leading element, a trailing
 * element, and a vertical stack of overline, content and supporting text between them. Each slot
 * uses only the first measurable in its list, and slots are measured in a fixed order, each
 * against the room left after the earlier ones. The row fills a bounded width, and its height is
 * the tallest of the leading slot, the trailing slot and the summed text stack. Intrinsic queries
 * reuse the same width and height formulas with unbounded Constraints(). Placement aligns each
 * side slot and the whole text block with verticalAlignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.offset

/**
 * Measure policy for a multi content layout whose measurables are, in order:
 *  leading, trailing, overline, supporting and content.
 */
private class ListItemMeasurePolicy(private val verticalAlignment: Alignment.Vertical) :
    MultiContentMeasurePolicy {

    /**
     * measurables must hold at least five lists in slot order: leading, trailing, overline,
     * supporting, content. A list may be empty, and any measurable after the first in a list is
     * ignored.
     */
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        val leadingMeasurables = measurables[0]
        val trailingMeasurables = measurables[1]
        val overlineMeasurables = measurables[2]
        val supportingMeasurables = measurables[3]
        val contentMeasurables = measurables[4]

        // Dropping the minimums lets each slot take its natural size instead of being stretched to
        // the row's minimum width or height.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val leadingPlaceable = leadingMeasurables.firstOrNull()?.measure(looseConstraints)
        val leadingOffset = leadingPlaceable.widthOrZero()

        // offset subtracts the leading width from the maximum width; for example, maxWidth 360
        // with a 56 px leading slot leaves 304 for trailing.
        val trailingPlaceable = trailingMeasurables.firstOrNull()
            ?.measure(looseConstraints.offset(horizontal = -leadingOffset))
        // The offset is cumulative, so with a 24 px trailing slot the text slots get 360 minus 80,
        // which is 280.
        val trailingOffset = leadingOffset + trailingPlaceable.widthOrZero()

        val overlinePlaceable = overlineMeasurables.firstOrNull()
            ?.measure(looseConstraints.offset(horizontal = -trailingOffset))
        val overlineOffset = overlinePlaceable.heightOrZero()

        // Content gets the same horizontal room as the overline and also loses the overline's
        // height from the available height.
        val contentPlaceable = contentMeasurables.firstOrNull()
            ?.measure(looseConstraints.offset(-trailingOffset, -overlineOffset))
        val contentOffset = overlineOffset + contentPlaceable.heightOrZero()

        // Supporting text is measured last, against the height left after both the overline and
        // the content.
        val supportingPlaceable = supportingMeasurables.firstOrNull()
            ?.measure(looseConstraints.offset(-trailingOffset, -contentOffset))

        // Measured sizes feed the same formulas the intrinsic queries use, so measurement and
        // intrinsics agree.
        val width = measuredWidth(
            leadingPlaceable.widthOrZero(),
            trailingPlaceable.widthOrZero(),
            overlinePlaceable.widthOrZero(),
            supportingPlaceable.widthOrZero(),
            contentPlaceable.widthOrZero(),
            constraints
        )
        val height = constrainedHeight(
            leadingPlaceable.heightOrZero(),
            trailingPlaceable.heightOrZero(),
            overlinePlaceable.heightOrZero(),
            supportingPlaceable.heightOrZero(),
            contentPlaceable.heightOrZero(),
            constraints
        )
        // The content placeable is passed ahead of the overline placeable here, matching the
        // parameter order of layoutWithPlaceables.
        return layoutWithPlaceables(
            width,
            height,
            leadingPlaceable,
            trailingPlaceable,
            contentPlaceable,
            overlinePlaceable,
            supportingPlaceable
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        // Both width queries share intrinsicWidth, and only the per-slot query passed in differs.
        return intrinsicWidth(measurables, height, IntrinsicMeasurable::maxIntrinsicWidth)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int
    ): Int {
        return intrinsicWidth(measurables, height, IntrinsicMeasurable::minIntrinsicWidth)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        // Both height queries share intrinsicHeight, and likewise differ only in the per-slot
        // query.
        return intrinsicHeight(measurables, width, IntrinsicMeasurable::maxIntrinsicHeight)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int
    ): Int {
        return intrinsicHeight(measurables, width, IntrinsicMeasurable::minIntrinsicHeight)
    }

    private fun measuredWidth(
        leadingWidth: Int,
        trailingWidth: Int,
        overlineWidth: Int,
        supportingWidth: Int,
        contentWidth: Int,
        constraints: Constraints
    ): Int {
        // Under bounded constraints the row always takes maxWidth, whatever its content. Only an
        // unbounded width sums the parts, for example 56 + max(200, 150, 180) + 24 = 280.
        return if (constraints.hasBoundedWidth) constraints.maxWidth else {
            leadingWidth + maxOf(contentWidth, overlineWidth, supportingWidth) + trailingWidth
        }
    }

    private fun constrainedHeight(
        leadingHeight: Int,
        trailingHeight: Int,
        overlineHeight: Int,
        supportingHeight: Int,
        contentHeight: Int,
        constraints: Constraints
    ): Int {
        // The text slots stack while the side slots sit beside them. For example, leading 40, a
        // stack of 16 + 24 + 20 = 60 and trailing 24 give 60, which a minHeight of 72 then raises
        // to 72.
        return constraints.constrainHeight(
            maxOf(
                leadingHeight,
                contentHeight + overlineHeight + supportingHeight,
                trailingHeight
            )
        )
    }

    private fun intrinsicWidth(
        measurables: List<List<IntrinsicMeasurable>>,
        height: Int,
        intrinsicMeasure: (IntrinsicMeasurable, Int) -> Int
    ): Int {
        val leadingMeasurables = measurables[0]
        // Every slot is queried at the same height, with no narrowing between slots, unlike
        // intrinsicHeight.
        val leadingWidth = leadingMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, height) } ?: 0
        val trailingMeasurables = measurables[1]
        val trailingWidth = trailingMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, height) } ?: 0
        val overlineMeasurables = measurables[2]
        // The overline, supporting and content values here are widths despite their names, and
        // they feed measuredWidth's width parameters.
        val overlineHeight = overlineMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, height) } ?: 0
        val supportingMeasurables = measurables[3]
        val supportingHeight = supportingMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, height) } ?: 0
        val contentMeasurables = measurables[4]
        val contentHeight = contentMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, height) } ?: 0
        // Constraints() has an unbounded width, so measuredWidth always takes the summing branch
        // here.
        return measuredWidth(
            leadingWidth,
            trailingWidth,
            overlineHeight,
            supportingHeight,
            contentHeight,
            Constraints()
        )
    }

    private fun intrinsicHeight(
        measurables: List<List<IntrinsicMeasurable>>,
        width: Int,
        intrinsicMeasure: (IntrinsicMeasurable, Int) -> Int
    ): Int {
        // Leading and trailing slots narrow the width left for the remaining slots.
        var remainingWidth = width
        val leadingMeasurables = measurables[0]
        // Leading is measured against the full width, and remainingWidth is then recomputed
        // through constrainWidth from leading's max intrinsic width at unbounded height. Trailing
        // therefore sees the width left after leading.
        val leadingHeight = leadingMeasurables.firstOrNull()?.let { measurable ->
            intrinsicMeasure(measurable, remainingWidth).also { remainingWidth =
                remainingWidth.constrainWidth(
                    measurable.maxIntrinsicWidth(Constraints.Infinity)
                ) }
        } ?: 0
        val trailingMeasurables = measurables[1]
        val trailingHeight = trailingMeasurables.firstOrNull()?.let { measurable ->
            intrinsicMeasure(measurable, remainingWidth).also { remainingWidth =
                remainingWidth.constrainWidth(
                    measurable.maxIntrinsicWidth(Constraints.Infinity)
                ) }
        } ?: 0
        val overlineMeasurables = measurables[2]
        // All three text slots are queried with the width left after both side slots.
        val overlineHeight = overlineMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, remainingWidth) } ?: 0
        val supportingMeasurables = measurables[3]
        val supportingHeight = supportingMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, remainingWidth) } ?: 0
        val contentMeasurables = measurables[4]
        val contentHeight = contentMeasurables.firstOrNull()
            ?.let { intrinsicMeasure(it, remainingWidth) } ?: 0

        // Constraints() is unbounded, so constrainedHeight returns the raw maximum of the side
        // heights and the stacked text height.
        return constrainedHeight(
            leadingHeight,
            trailingHeight,
            overlineHeight,
            supportingHeight,
            contentHeight,
            Constraints()
        )
    }

    /**
     * This only builds the MeasureResult of the given size; children are placed later, when the
     * layout's placement block runs.
     */
    private fun MeasureScope.layoutWithPlaceables(
        width: Int,
        height: Int,
        leadingPlaceable: Placeable?,
        trailingPlaceable: Placeable?,
        contentPlaceable: Placeable?,
        overlinePlaceable: Placeable?,
        supportingPlaceable: Placeable?
    ) = layout(
        width,
        height
    ) {
        // The policy instance is passed so that the companion function can read verticalAlignment.
        placeChildren(
            leadingPlaceable,
            this@ListItemMeasurePolicy,
            height,
            contentPlaceable,
            overlinePlaceable,
            supportingPlaceable,
            trailingPlaceable,
            width
        )
    }

    companion object {
        /**
         * As a PlacementScope extension in the companion, this function receives the policy
         * explicitly. placeRelative mirrors each x position in right-to-left layouts.
         */
        private fun Placeable.PlacementScope.placeChildren(
            leadingPlaceable: Placeable?,
            measurePolicy: ListItemMeasurePolicy,
            height: Int,
            contentPlaceable: Placeable?,
            overlinePlaceable: Placeable?,
            supportingPlaceable: Placeable?,
            trailingPlaceable: Placeable?,
            width: Int
        ) {
            // Aligned vertically and placed at the start edge horizontally.
            leadingPlaceable?.placeRelative(
                0,
                measurePolicy.verticalAlignment.align(
                    leadingPlaceable.height,
                    height
                )
            )

            // Push to the edge of the leading content or start edge if null.
            val leadingOffset = leadingPlaceable.widthOrZero()
            // The three text slots are aligned as a single block. For example, with height 72, a
            // stack of 16 + 24 + 20 = 60 and center alignment, topOffset is 6, so the overline
            // sits at 6, content at 22 and supporting text at 46.
            val totalHeight = contentPlaceable.heightOrZero() + overlinePlaceable.heightOrZero() +
                    supportingPlaceable.heightOrZero()
            val topOffset = measurePolicy.verticalAlignment.align(totalHeight, height)

            // Overline sits at the top of the stacked text.
            overlinePlaceable?.run {
                placeRelative(leadingOffset, topOffset)
            }

            val centerOffset = topOffset + overlinePlaceable.heightOrZero()

            // Content follows below the overline.
            contentPlaceable?.run {
                placeRelative(leadingOffset, centerOffset)
            }

            // Supporting text follows below the content.
            val bottomOffset = centerOffset + contentPlaceable.heightOrZero()
            // Supporting text shares leadingOffset, so all three text lines start at the same x
            // position.
            supportingPlaceable?.run {
                placeRelative(leadingOffset, bottomOffset)
            }

            // Positioned right at the end.
            trailingPlaceable?.placeRelative(
                width - trailingPlaceable.width,
                measurePolicy.verticalAlignment.align(trailingPlaceable.height, height)
            )
        }
    }
}
