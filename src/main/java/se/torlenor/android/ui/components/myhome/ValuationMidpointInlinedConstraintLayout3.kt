/*
 * Emits the five children of a valuation range inside a MotionLayout scope, in order: low price, a
 * midpoint line, median price, a second midpoint line and high price. Each child is a Column
 * tagged with a layoutId, which is how the motion layout's constraints find and place it, so these
 * id strings must match those constraints. Before emitting anything, invoke writes the content
 * tracker and may mark the composition source as Content. Colors, typography and sizes come from
 * NestTheme, and the prices come from the range given at construction.
 */
package se.torlenor.android.ui.components.myhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import valuation.ValuationContainer
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Content of the valuation range layout: low price, median price and high price,
 * separated by midpoint lines.
 */
internal class ValuationMidpointInlinedConstraintLayout3(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val range: ValuationContainer.Range,
    private val changedInlined: Int
) {

    @Composable
    operator fun invoke(
        scope: MotionLayoutScope
    ) {
        // Runs on every composition of this content, before any child is emitted.
        contentTracker.value = Unit
        // The source is switched only while it is still Unknown and d() returns null, so a source
        // that is already set is never overwritten.
        if (invalidationStrategy.d() == null && compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Brings colors, typography and size into scope without qualifying them.
        with(NestTheme) {

            Column(modifier = Modifier.layoutId("low"), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Value and unit are joined by formatPriceString into a single text here, whereas
                // the median below shows them as two separately styled texts.
                Text(
                    text = formatPriceString(range.low().value(), range.low().unit()),
                    color = colors.text().primary(),
                    style = typography.body()
                )
            }

            // The padding sits inside the id-tagged Column, so the line's spacing comes from
            // size.linePadding and not from the constraints.
            Column(modifier = Modifier
                .layoutId("low_midpoint_line")
                .padding(size.linePadding()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                MidpointLine()
            }

            Column(modifier = Modifier.layoutId("median"), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The median value is shown larger in title style, with its unit beside it in body
                // style, offset by textSpacing and centred on the same vertical line.
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = range.median().value(),
                        color = colors.text().primary(),
                        style = typography.title()
                    )
                    Text(
                        text = range.median().unit(),
                        modifier = Modifier.padding(start = size.textSpacing()),
                        color = colors.text().primary(),
                        style = typography.body()
                    )
                }
            }

            Column(modifier = Modifier
                .layoutId("high_midpoint_line")
                .padding(size.linePadding()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                MidpointLine()
            }

            Column(modifier = Modifier.layoutId("high"), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Unlike the low price, this text is centre-aligned.
                Text(
                    text = formatPriceString(range.high().value(), range.high().unit()),
                    color = colors.text().primary(),
                    textAlign = TextAlign.Center,
                    style = typography.body()
                )
            }
        }
    }
}
