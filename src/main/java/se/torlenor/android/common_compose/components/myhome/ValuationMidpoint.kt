/*
 * Draws a valuation range as one row: the low price at the left edge, the median label and value
 * in the centre, and the high price at the right edge, with a rounded bar stretched across each
 * gap. A single ConstraintSet names five slots by string id. Each child in ValuationMidpoint
 * claims its slot through layoutId, and MidpointLine draws the bar that fills the two line slots.
 * Below the row, after a Spacer, a second ConstraintLayout reuses the same set and holds one more
 * bar.
 */
package se.torlenor.android.common_compose.components.myhome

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
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import model.Valuation
import se.torlenor.android.common_compose.components.Spacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.FullPreview

@Composable
fun ValuationMidpoint(range: Valuation.Range) {
    // Places low, median and high values with connecting lines between them
    val constraintSet = ConstraintSet {
        // These id strings must match the layoutId values given to the children below; a child
        // whose id has no match gets none of these constraints.
        val low = createRefFor("low")
        val lowMidpointLine = createRefFor("low_midpoint_line")
        val median = createRefFor("median")
        val highMidpointLine = createRefFor("high_midpoint_line")
        val high = createRefFor("high")

        constrain(low) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
        // Spans from the end of the low price to the start of the median and shares the median's
        // top and bottom, so the bar is centred on the median row. fillToConstraints makes its
        // width equal to the gap: a low text ending at 80dp and a median starting at 140dp give
        // 60dp.
        constrain(lowMidpointLine) {
            start.linkTo(low.end)
            end.linkTo(median.start)
            top.linkTo(median.top)
            bottom.linkTo(median.bottom)
            width = Dimension.fillToConstraints
        }
        // Linked to both parent edges, so the median stays horizontally centred whatever the
        // widths of the low and high texts.
        constrain(median) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
        constrain(highMidpointLine) {
            start.linkTo(median.end)
            end.linkTo(high.start)
            top.linkTo(median.top)
            bottom.linkTo(median.bottom)
            width = Dimension.fillToConstraints
        }
        constrain(high) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }

    ConstraintLayout(constraintSet,
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.layoutId("low"),
        ) {
            Text(
                text = formatPriceString(range.low.amount, range.low.unit),
                color = NestTheme.colors.textColor,
                style = NestTheme.typography.valueStyle,
            )
        }

        // The padding keeps the bar from touching the texts on either side of its gap.
        Column(
            modifier = Modifier
                .layoutId("low_midpoint_line")
                .padding(NestTheme.size.small),
        ) { MidpointLine() }

        Column(
            modifier = Modifier.layoutId("median"),
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = range.median.label,
                    color = NestTheme.colors.textColor,
                    style = NestTheme.typography.labelStyle,
                )
                // The start padding separates the median value from its label.
                Text(
                    modifier = Modifier.padding(start = NestTheme.size.medium),
                    text = range.median.value,
                    color = NestTheme.colors.textColor,
                    style = NestTheme.typography.valueStyle,
                )
            }
        }

        Column(
            modifier = Modifier
                .layoutId("high_midpoint_line")
                .padding(NestTheme.size.small),
        ) { MidpointLine() }

        Column(
            modifier = Modifier.layoutId("high"),
        ) {
            Text(
                text = formatPriceString(range.high.amount, range.high.unit),
                color = NestTheme.colors.textColor,
                style = NestTheme.typography.valueStyle,
                textAlign = TextAlign.Right,
            )
        }
    }

    Spacer()

    ConstraintLayout(constraintSet,
        modifier = Modifier.fillMaxWidth()
    ) {
        MidpointLine()
    }
}

@Composable
fun MidpointLine() {
    // Read in the composable body because the draw block below is not a composable scope.
    val color = NestTheme.colors.lineColor
    // fillMaxWidth makes the width constraint exact, so the following size only sets the height to
    // the medium size, and the bar takes whatever width its slot gives it.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .size(NestTheme.size.medium)
    ) {
        // The 50px corner radius rounds the ends of the bar.
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(50f, 50f),
        )
    }
}

/**
 * Previews only the bar, wrapped in the app theme.
 */
@FullPreview
@Composable
fun ValuationDetailsBottomSheetPreview() {
    NestApp {
        MidpointLine()
    }
}

/**
 * Joins amount and unit with one space and no other formatting: amount "100" and unit "kr" give
 * "100 kr".
 */
private fun formatPriceString(amount: String, unit: String): String = "$amount $unit"
