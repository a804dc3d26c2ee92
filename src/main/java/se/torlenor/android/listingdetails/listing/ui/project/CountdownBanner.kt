/*
 * Shows a remaining duration as a row of animated number-and-label sections separated by colons,
 * choosing the label wording and font size to fit the width it is given. CountdownBanner wraps
 * AdaptiveCountdownLayout in an accented, padded, rounded background. AdaptiveCountdownLayout
 * measures a reference number and divider, then tries each CountdownLabelStyle in turn until the
 * sections plus dividers fit the maximum width. When the AUTOSIZE style is chosen,
 * getMaximumFontSize searches for the largest font at which a two-digit number fits one section.
 * The sections and dividers are then subcomposed with that style and size and placed left to
 * right.
 */
package se.torlenor.android.listingdetails.listing.ui.project

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import java.time.Duration

import kotlin.math.floor
import kotlin.math.max

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview

import unnamed.CountdownLabelStyle
import unnamed.CountdownUnit
import unnamed.NestPreview

/**
 * Stacks the number above its label, centred horizontally and filling the width the caller gives
 * it, which is the fixed section width measured by the layout.
 */
@Composable
private fun CountdownSection(
    numberContent1: @Composable () -> Unit,
    labelContent2: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        numberContent1()
        labelContent2()
    }
}

/**
 * Shows one centred, single-line white number whose size defaults to the quantifierLarge style and
 * can be overridden by the autosize calculation.
 */
@Composable
private fun CountdownNumber(
    number: Int,
    fontSize: TextUnit = NestTheme.typography.quantifierLarge.fontSize,
) {
    // Keyed on the number, so each change animates: the new value slides in from one full height
    // below while the old one slides up by its own height, both fading.
    AnimatedContent(
        targetState = number,
        transitionSpec = {
            (slideInVertically { height -> height } + fadeIn()) togetherWith
                    (slideOutVertically { height -> -height } + fadeOut())
        },
    ) { value ->
        Text(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = Color.White,
            text = value.toString(),
            style = NestTheme.typography.quantifierLarge,
            fontSize = fontSize,
            maxLines = 1,
        )
    }
}

/**
 * Public entry point; the caller's modifier comes first, then the banner takes only the width its
 * content needs.
 */
@Composable
fun CountdownBanner(
    modifier: Modifier,
    duration: Duration,
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .clip(
                shape = NestTheme.shape.corners.small
            )
            .background(
                color = NestTheme.colors.background.accent,
                shape = NestTheme.shape.corners.small
            )
            .padding(
                vertical = NestTheme.size.spacingS,
                horizontal = NestTheme.size.spacingM,
            ),
    ) {
        AdaptiveCountdownLayout(duration = duration)
    }
}

@Composable
private fun AdaptiveCountdownLayout(
    duration: Duration,
) {
    // SubcomposeLayout lets the label style and font size be chosen from measurements taken within
    // this same measure pass, before the real sections are composed.
    SubcomposeLayout { constraints ->
        val dividerPlaceable = subcompose(
            slotId = "divider",
            content = {
                Text(text = ":")
            }
        ).first().measure(Constraints())

        // A two-digit sample number measured without limits gives the minimum width for a section
        // in the fixed-width styles.
        val numberPlaceable = subcompose(
            slotId = "number",
            content = {
                CountdownNumber(12)
            }
        ).first().measure(Constraints())

        // Use the first label style whose sections fit into the available width
        val nonNullLabelStyle = CountdownLabelStyle.entries.firstNotNullOf { labelStyle ->
            val sectionWidths = when (labelStyle) {
                // AUTOSIZE does not measure labels; it splits the whole width evenly, so it fits
                // whenever the width left after the dividers is not negative.
                CountdownLabelStyle.AUTOSIZE -> getMaximumSectionWidthsBasedOnAvailableSpace(
                    constraints = constraints,
                    dividerPlaceable = dividerPlaceable
                )

                // Each section is as wide as the wider of its label and the sample number; the
                // same holds for the two branches below.
                CountdownLabelStyle.MINIMAL -> CountdownUnit.entries
                    .map { getRequiredWidthForSection(numberPlaceable, it.minimalLabel) { stringResource(it.minimalLabel) } }

                CountdownLabelStyle.ABBREVIATED -> CountdownUnit.entries
                    .map { getRequiredWidthForSection(numberPlaceable, it.abbreviatedLabel) { stringResource(it.abbreviatedLabel) } }

                // Extended labels are measured with the plural form for quantity 2, while the
                // sections later use each unit's real value.
                CountdownLabelStyle.EXTENDED -> CountdownUnit.entries
                    .map { getRequiredWidthForSection(numberPlaceable, it.extendedLabel) { pluralStringResource(it.extendedLabel, 2) } }
            }
            // Adds one divider between each pair of sections, for example three widths of 60, 70
            // and 80 with a 10-pixel divider need 210 + 20 = 230 pixels.
            val requiredSpace = sectionWidths.sum() + (dividerPlaceable.width * (sectionWidths.size - 1))
            // The first style that fits wins, so the order of CountdownLabelStyle entries decides
            // the preference; if no style fits, firstNotNullOf throws.
            if (requiredSpace <= constraints.maxWidth) {
                Triple(first = labelStyle, second = sectionWidths, third = requiredSpace)
            } else {
                null
            }
        }

        val (displayLabelStyle, displaySectionWidths, requiredWidth) = nonNullLabelStyle

        // Only AUTOSIZE derives the font sizes from the section width; the other styles use the
        // theme sizes.
        val shouldCalculateFontSize = displayLabelStyle == CountdownLabelStyle.AUTOSIZE

        // Assigned while composing the font size measurement, read by the sections
        var fontSize = TextUnit.Unspecified
        var labelFontSize = TextUnit.Unspecified

        // This slot must be composed before the sections, because it writes fontSize and
        // labelFontSize, which the section lambdas below read; its measured height sets the
        // divider height.
        val numberHeight = subcompose(
            slotId = "measureFontSize",
            content = {
                val initialNumber = 88

                fontSize = if (shouldCalculateFontSize) {
                    // Fits the sample number into the first section's width; AUTOSIZE gives every
                    // section the same width, so one search serves all of them.
                    getMaximumFontSize(
                        text = initialNumber.toString(),
                        initialFontSize = 12.sp,
                        initialMaxFontSize = NestTheme.typography.quantifierLarge.fontSize,
                        maxWidth = displaySectionWidths[0], // Use the first section width (similar to the other sections)
                    )
                } else {
                    NestTheme.typography.quantifierLarge.fontSize
                }

                labelFontSize = if (shouldCalculateFontSize) {
                    // Labels stay a bit smaller than the autosized numbers, for example a 20sp
                    // number gets 18sp labels.
                    fontSize * 0.9
                } else {
                    NestTheme.typography.headingS.fontSize
                }

                CountdownNumber(number = initialNumber, fontSize = fontSize)
            }
        ).first()
            .measure(Constraints())
            .height

        // Each unit is its own slot, keyed by the unit, and is measured at exactly the width
        // chosen above, so the numbers and labels centre inside equal or precomputed columns.
        val sectionPlaceables = CountdownUnit.entries.mapIndexed { index: Int, unit: CountdownUnit ->
            subcompose(
                slotId = unit,
                content = {
                    val number: Int = unit.valueIn(duration)
                    val value = when (displayLabelStyle) {
                        CountdownLabelStyle.AUTOSIZE -> stringResource(unit.minimalLabel)
                        CountdownLabelStyle.MINIMAL -> stringResource(unit.minimalLabel)
                        CountdownLabelStyle.ABBREVIATED -> stringResource(unit.abbreviatedLabel)
                        CountdownLabelStyle.EXTENDED -> pluralStringResource(unit.extendedLabel, number)
                    }
                    CountdownSection(
                        numberContent1 = { CountdownNumber(number = number, fontSize = fontSize) },
                        labelContent2 = {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                color = Color.White,
                                text = value,
                                style = NestTheme.typography.headingS,
                                fontSize = labelFontSize
                            )
                        }
                    )
                }
            ).first()
                .measure(Constraints.fixedWidth(displaySectionWidths[index]))
        }

        // One divider is composed per unit, although only the ones between sections are placed;
        // fixing the height to the number height keeps each colon the same height as the numbers.
        val dividerPlaceables = List(CountdownUnit.entries.size) { index ->
            subcompose(
                slotId = index, // Same composable for all dividers
                content = {
                    Text(text = ":")
                }
            ).first()
                .measure(Constraints.fixedHeight(numberHeight))
        }

        val (flatSectionPlaceables, flatDividerPlaceables) = sectionPlaceables to dividerPlaceables

        // The tallest section sets the height, so a label that wraps to more lines makes the whole
        // row taller.
        val layoutHeight = flatSectionPlaceables.maxOf { it.height }

        // The width is the sum checked against the constraints when choosing the style, so the
        // placed content never extends past it.
        layout(width = requiredWidth, height = layoutHeight) {
            var xOffset = 0
            flatSectionPlaceables.forEachIndexed { index, placeable ->
                placeable.placeRelative(x = xOffset, y = 0)
                xOffset += placeable.width

                if (index < flatSectionPlaceables.lastIndex) {
                    // Place a divider after every section except the last one
                    flatDividerPlaceables[index].placeRelative(x = xOffset, y = 0)
                    xOffset += flatDividerPlaceables[index].width
                }
            }
        }
    }
}

/**
 * Measures one label, unconstrained, in the headingS style and returns the section width it needs;
 * the label's resource id doubles as its slot id.
 */
private fun SubcomposeMeasureScope.getRequiredWidthForSection(
    numberPlaceable: Placeable,
    slotId: Int,
    content: @Composable () -> String
) = subcompose(
    slotId = slotId,
    content = {
        Text(
            text = content(),
            style = NestTheme.typography.headingS
        )
    }
).first().measure(Constraints()).width
    .let { labelWidth -> max(labelWidth, numberPlaceable.width) }

/**
 * Splits the width left after all dividers evenly; integer division drops the remainder, for
 * example 400 pixels, a 10-pixel divider and four sections leave 370, so each gets 92 and the
 * total is 398.
 */
private fun getMaximumSectionWidthsBasedOnAvailableSpace(
    constraints: Constraints,
    dividerPlaceable: Placeable
): List<Int> {
    val numberOfSections = CountdownUnit.entries.size

    val spaceForAllSections = constraints.maxWidth - (dividerPlaceable.width * (numberOfSections - 1))

    return List(numberOfSections) {
        spaceForAllSections / numberOfSections
    }
}

/**
 * Measures the largest font size between [initialFontSize] and [initialMaxFontSize] at which [text]
 * still fits into [maxWidth], using a binary search with a granularity of 0.25sp.
 */
@Composable
fun getMaximumFontSize(
    text: String,
    initialFontSize: TextUnit,
    initialMaxFontSize: TextUnit,
    maxWidth: Int,
): TextUnit {
    // The measurer is remembered across compositions, so repeated searches reuse it instead of
    // creating a new one.
    val textMeasurer: TextMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // The algorithm traverses all the granularities from the given `initialFontSize`.
    val granularityInPx = with(density) { 0.25.sp.toPx() }
    val initialFontSizeInPx = with(density) { initialFontSize.toPx() }
    val initialMaxFontSizeInPx = with(density) { initialMaxFontSize.toPx() }
    // Take Average (which would be P)
    var mid = (initialFontSizeInPx + initialMaxFontSizeInPx) / 2
    // Lower & Upper Bound
    var start = initialFontSizeInPx
    // The search keeps start as a size that fits, or the lower bound, and end as a size that is
    // too wide, or the upper bound.
    var end = initialMaxFontSizeInPx
    // Now repeat the process & run complete binary search
    while ((end - start) >= granularityInPx) {

        // Stop when the text gets wider than the constraint
        val textWidth = textMeasurer.measure(
            text = text,
            style = NestTheme.typography.quantifierLarge.copy(
                fontSize = with(density) {
                    mid.toSp()
                }
            )
        ).size.width

        // Too wide moves the upper bound down to mid; otherwise mid fits and becomes the lower
        // bound, so each pass halves the gap until it is below one step.
        if (textWidth > maxWidth) {
            end = mid
        } else {
            start = mid
        }
        // For example, with bounds 12 and 20 pixels and a 0.5-pixel step, mid goes 16, then 18 or
        // 14, and the loop ends after five passes.
        mid = (start + end) / 2
    }

    // Snap the result onto the granularity steps counted from initialFontSize
    val baseUnit = initialFontSizeInPx + floor((start - initialFontSizeInPx) / granularityInPx) * granularityInPx
    // The snapped size can sit one step below the true limit, so the next step up is tried once,
    // but only within the upper bound and only if it is strictly narrower than maxWidth.
    val probe = granularityInPx + baseUnit
    val fontSizeInPx = if (
        probe <= initialMaxFontSizeInPx &&
        textMeasurer.measure(
            text = text,
            style = NestTheme.typography.quantifierLarge.copy(fontSize = with(density) {
                probe.toSp()
            })
        ).size.width < maxWidth
    ) {
        // For example, start 17.3 from a base of 12 with 0.5 steps snaps to 17.0 and probes 17.5;
        // 17.5 is kept only if it fits, else 17.0 is used.
        probe
    } else {
        // If probe doesn't fit, use the previous value
        baseUnit
    }

    // The search ran in pixels, so the result is converted back to sp with the same density.
    return with(density) {
        fontSizeInPx.toSp()
    }
}

@AccessibilityPreview
@Composable
fun CountdownBannerPreview() {
    // Previews the banner in the app theme with a duration whose fields use the two-digit value
    // 88, the same sample value the font-size search measures.
    NestPreview {
        CountdownBanner(
            modifier = Modifier,
            duration = Duration.ofDays(88)
                .plusHours(8)
                .plusMinutes(88)
                .plusSeconds(88)
        )
    }
}
