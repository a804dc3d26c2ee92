/*
 * Draws a valuation range as a row with the low price, a rounded bar, the median amount with its
 * unit, a second bar and the high price, and puts a row of captions under it. One ConstraintSet
 * links five layout ids into a horizontal chain. Two ConstraintLayouts reuse that set, so each
 * caption is placed in the same slot as the value above it. The first layout reads the lower,
 * point and upper parts of the range. The second shows fixed string resources and leaves the bar
 * slots empty. MidpointLine paints the bars, and formatPriceString joins an amount to its unit.
 */
package se.torlenor.android.myhome.ui.details.sections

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.constraintlayout.compose.Dimension
import se.torlenor.android.domain.dtos.ValuationRange
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FullPreview
import unnamed.NestApp
import unnamed.R
import unnamed.ValuationResult

@Composable
internal fun ValuationMidpoint(range: ValuationRange) {
  // Shared by the value row and the label row so both line up
  val constraintSet = ConstraintSet {
    // These id strings must match the layoutId values used in both layouts below, because a child
    // whose id has no ref here gets no constraints from this set.
    val lowPriceLabelRef = createRefFor("low")
    val lowMidpointLineRef = createRefFor("low_midpoint_line")
    val medianPriceLabelRef = createRefFor("median")
    val highMidpointLineRef = createRefFor("high_midpoint_line")
    val highPriceLabelRef = createRefFor("high")

    // Each element is linked to its neighbours on both sides so the chain below can place them,
    // and the top and bottom links centre every element vertically in its row.
    constrain(lowPriceLabelRef) {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      start.linkTo(parent.start)
      end.linkTo(lowMidpointLineRef.start)
    }

    // fillToConstraints lets the bar stretch over the width the labels leave free, so the two bars
    // take up the leftover space between the three prices.
    constrain(lowMidpointLineRef) {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      start.linkTo(lowPriceLabelRef.end)
      end.linkTo(medianPriceLabelRef.start)
      width = Dimension.fillToConstraints
    }

    constrain(medianPriceLabelRef) {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      start.linkTo(lowMidpointLineRef.end)
      end.linkTo(highMidpointLineRef.start)
    }

    constrain(highMidpointLineRef) {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      start.linkTo(medianPriceLabelRef.end)
      end.linkTo(highPriceLabelRef.start)
      width = Dimension.fillToConstraints
    }

    constrain(highPriceLabelRef) {
      top.linkTo(parent.top)
      bottom.linkTo(parent.bottom)
      start.linkTo(highMidpointLineRef.end)
      end.linkTo(parent.end)
    }

    // SpreadInside pins the first and last elements to the parent edges, so the low and high
    // labels sit flush left and right with the median between the two bars.
    createHorizontalChain(
        lowPriceLabelRef,
        lowMidpointLineRef,
        medianPriceLabelRef,
        highMidpointLineRef,
        highPriceLabelRef,
        chainStyle = ChainStyle.SpreadInside,
    )
  }

  ConstraintLayout(
    constraintSet = constraintSet,
    modifier = Modifier.fillMaxWidth(),
  ) {
    Column(modifier = Modifier.layoutId("low")) {
      Text(
          text = formatPriceString(range.lower.formatted, range.lower.quantifier),
          color = NestTheme.colors.text.primary,
          style = NestTheme.typography.body,
      )
    }
    // The padding is on this wrapper and not on the bar, which keeps a spacingMedium gap on every
    // side between the bar and the labels next to it.
    Column(
        modifier = Modifier
            .layoutId("low_midpoint_line")
            .padding(NestTheme.size.spacingMedium),
    ) {
      MidpointLine()
    }
    Column(modifier = Modifier.layoutId("median")) {
      Row(
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // The amount and the quantifier are separate Texts so the amount can use the larger title
        // style while the unit stays in body style, centred vertically against it.
        Text(
            text = range.point.formatted,
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title,
        )
        Text(
            text = range.point.quantifier,
            modifier = Modifier
                .padding(start = NestTheme.size.spacingSmall),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
        )
      }
    }
    Column(
        modifier = Modifier
            .layoutId("high_midpoint_line")
            .padding(NestTheme.size.spacingMedium),
    ) {
      MidpointLine()
    }
    Column(modifier = Modifier.layoutId("high")) {
      Text(
          text = formatPriceString(range.upper.formatted, range.upper.quantifier),
          color = NestTheme.colors.text.primary,
          textAlign = TextAlign.Right,
          style = NestTheme.typography.body,
      )
    }
  }

  // ValuationMidpoint emits three sibling nodes with no wrapper of its own, so they stack
  // vertically only when the caller places them in a vertical layout.
  Spacer(Modifier.height(NestTheme.size.spacingSmall))

  // Labels under the values
  ConstraintLayout(
    constraintSet = constraintSet,
    modifier = Modifier.fillMaxWidth(),
  ) {
    Column(modifier = Modifier.layoutId("low")) {
      Text(
          text = stringResource(R.string.my_home_low),
          color = NestTheme.colors.text.secondary,
          style = NestTheme.typography.label,
      )
    }
    // These empty slots carry the same ids and padding as the bars, so this row keeps the same
    // five-element chain as the value row.
    Column(
        modifier = Modifier
            .layoutId("low_midpoint_line")
            .padding(NestTheme.size.spacingMedium),
    ) {
    }
    Column(modifier = Modifier.layoutId("median")) {
      Text(
          text = stringResource(R.string.my_home_median),
          color = NestTheme.colors.text.secondary,
          textAlign = TextAlign.Center,
          style = NestTheme.typography.label,
      )
    }
    Column(
        modifier = Modifier
            .layoutId("high_midpoint_line")
            .padding(NestTheme.size.spacingMedium),
    ) {
    }
    Column(modifier = Modifier.layoutId("high")) {
      Text(
          text = stringResource(R.string.my_home_high),
          color = NestTheme.colors.text.secondary,
          textAlign = TextAlign.Right,
          style = NestTheme.typography.label,
      )
    }
  }
}

/**
 * The Canvas fills the width and is lineSize tall, since size comes after fillMaxWidth and cannot
 * shrink the width that is already fixed. The 50 px corner radius rounds the ends of the bar.
 */
@Composable
fun MidpointLine() {
  val lineColor = NestTheme.colors.border.primary
  val lineSize = NestTheme.size.spacingSmall

  Canvas(
      modifier = Modifier
          .fillMaxWidth()
          .size(lineSize),
  ) {
    drawRoundRect(lineColor, cornerRadius = CornerRadius(50f))
  }
}

/**
 * Shows the component with a sample range inside the app theme wrapper.
 */
@Composable
@FullPreview
private fun Preview() {
  NestApp {
    ValuationMidpoint(ValuationResult.Available.SAMPLE.range)
  }
}

/**
 * Joins the two parts with one space, so "2.5" and "M" give "2.5 M", and an empty unit leaves a
 * trailing space.
 */
private fun formatPriceString(amount: String, unit: String) = "$amount $unit"
