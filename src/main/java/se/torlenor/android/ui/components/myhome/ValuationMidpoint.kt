/*
 * Draws a valuation range as two stacked rows: prices on top, with the low amount, the median
 * start and end, and the high amount separated by two rounded bars, and text labels for each value
 * underneath. One ConstraintSet is built and passed to both ConstraintLayouts, so each label is
 * placed by the same chain rules as the price above it. The label row repeats the two line slots
 * as empty padded columns, so both rows have the same five chain members. formatPriceString joins
 * the amount and unit for the low and high values, and MidpointLine draws each bar.
 */
package se.torlenor.android.ui.components.myhome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import resources.R
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview
import valuation.ValuationContainer

@Composable
internal fun ValuationMidpoint(range: ValuationContainer.Range) {
    // The set is created by a plain call, not remembered, so it is rebuilt on every recomposition.
    // Each name given to createRefFor must match a layoutId used in both layouts below.
    val layout = ConstraintSet {
        val lowRef = createRefFor("low")
        val lowMidpointLineRef = createRefFor("low_midpoint_line")

        val medianRef = createRefFor("median")

        val highMidpointLineRef = createRefFor("high_midpoint_line")
        val highRef = createRefFor("high")

        // Linking top and bottom to the parent centres each element vertically in the row. The
        // start and end links join the five references into a left-to-right sequence.
        constrain(lowRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            start.linkTo(parent.start)
            end.linkTo(lowMidpointLineRef.start)
        }

        // Dimension.fillToConstraints lets this slot stretch between the low value and the median.
        // It therefore takes a share of the width the text columns leave free, together with the
        // high-side slot.
        constrain(lowMidpointLineRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            start.linkTo(lowRef.end)
            end.linkTo(medianRef.start)
            width = Dimension.fillToConstraints
        }

        constrain(medianRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            start.linkTo(lowMidpointLineRef.end)
            end.linkTo(highMidpointLineRef.start)
        }

        constrain(highMidpointLineRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(medianRef.end)
            end.linkTo(highRef.start)
            width = Dimension.fillToConstraints
        }

        constrain(highRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(highMidpointLineRef.end)
            end.linkTo(parent.end)
        }

        // With ChainStyle.Packed, the text columns keep their content width and the two stretching
        // line slots absorb the remaining row width.
        createHorizontalChain(
            lowRef, lowMidpointLineRef, medianRef, highMidpointLineRef, highRef,
            chainStyle = ChainStyle.Packed,
        )
    }

    // Price values
    ConstraintLayout(
        layout, modifier = Modifier.fillMaxWidth(),
    ) {
        // If this id does not match a reference in the set, the composable gets no constraints and
        // ends up at the layout's top-left corner.
        Column(modifier = Modifier.layoutId("low")) {
            Text(
                text = formatPriceString(range.low.amount, range.low.unit),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.body,
            )
        }

        // Padding keeps the bar from touching the low price and the median on either side.
        Column(modifier = Modifier
            .layoutId("low_midpoint_line")
            .padding(NestTheme.size.small)) {
            MidpointLine()
        }

        Column(modifier = Modifier.layoutId("median")) {
            // The median is split into a bold leading part and a regular trailing part, with an
            // extraSmall gap between them.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = range.median.start,
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.bodyStrong,
                )
                Text(
                    text = range.median.end,
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.body,
                    modifier = Modifier.padding(start = NestTheme.size.extraSmall),
                )
            }
        }

        Column(modifier = Modifier
            .layoutId("high_midpoint_line")
            .padding(NestTheme.size.small)
        ) {
            MidpointLine()
        }

        Column(modifier = Modifier.layoutId("high")) {
            Text(
                text = formatPriceString(range.high.amount, range.high.unit),
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.body,
                textAlign = TextAlign.End
            )
        }
    }

    // Separates the price row from the label row.
    VerticalSpacer()

    // Labels under the price values, laid out with the same constraints
    ConstraintLayout(
        layout, modifier = Modifier.fillMaxWidth(),
    ) {
        Column(modifier = Modifier.layoutId("low")) {
            Text(
                text = stringResource(R.string.my_home_low),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.label,
            )
        }

        // This slot has no content but keeps the same id and padding as the price row. Both chains
        // therefore contain the same members in the same order.
        Column(modifier = Modifier
            .layoutId("low_midpoint_line")
            .padding(NestTheme.size.small)) {
        }

        Column(modifier = Modifier.layoutId("median")) {
            Text(
                text = stringResource(R.string.my_home_median),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.label,
                textAlign = TextAlign.Center
            )
        }

        Column(modifier = Modifier
            .layoutId("high_midpoint_line")
            .padding(NestTheme.size.small)
        ) {
        }

        Column(modifier = Modifier.layoutId("high")) {
            Text(
                text = stringResource(R.string.my_home_high),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.label,
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
fun MidpointLine() {
    // The colour is captured here because the onDraw lambda runs as a DrawScope function, not in
    // the composable scope.
    val color = NestTheme.colors.border.divider
    // fillMaxWidth fixes the width first, so the later size only changes the height. The result is
    // a bar as wide as its slot and extraSmall tall.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .size(NestTheme.size.extraSmall),
        onDraw = {
            drawRoundRect(
                color = color,
                cornerRadius = CornerRadius(50f, 50f)
            )
        }
    )
}

/**
 * The amount and unit are joined with a single space, so "4.2" and "M" give "4.2 M". If the unit
 * is empty, a trailing space remains.
 */
private fun formatPriceString(amount: String, unit: String): String {
    return "$amount $unit"
}

@FullPreview
@Composable
fun ValuationDetailsBottomSheetPreview() {
    NestApp {
    }
}
