/*
 * Builds the chart's drawing settings from the current theme's colors and caption typography,
 * converting a fixed list of dp sizes to pixels at the current screen density. The result is
 * cached with remember, so recomposition returns the same instance until the density or one of the
 * theme values read above changes. All arguments go to the NestGraphConfig constructor by
 * position, so their order carries their meaning.
 */
package se.torlenor.android.ui.nest.components.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestGraphConfig

@Composable
internal fun rememberChartConfig(): NestGraphConfig {
    val density = LocalDensity.current
    val lineColor = NestTheme.colors.stroke.primary
    val gradientStartColor = NestTheme.colors.background.brand
    val gradientEndColor = NestTheme.colors.stroke.tertiary
    val guideColor = NestTheme.colors.background.tertiary
    val xAxisDotColor = NestTheme.colors.stroke.secondary
    val xAxisLineColor = NestTheme.colors.stroke.secondary
    val tooltipBackground = NestTheme.colors.background.primary
    val tooltipBorder = NestTheme.colors.background.secondary
    val axisLabelColor = NestTheme.colors.content.tertiary
    val tooltipTextColor = NestTheme.colors.content.primary
    val labelStyle = NestTheme.typography.caption
    // Every value read from the theme is a key, so a theme switch or a density change rebuilds the
    // config; a value read inside the lambda without being listed here would keep its stale value
    // after such a change.
    return remember(
        density,
        lineColor,
        gradientStartColor,
        gradientEndColor,
        guideColor,
        xAxisDotColor,
        xAxisLineColor,
        tooltipBackground,
        tooltipBorder,
        axisLabelColor,
        tooltipTextColor,
        labelStyle
    ) {
        // The density scope makes Dp.toPx available; for example, at density 2.0 the 28.dp
        // argument becomes 56 px, so the same config renders at equal physical size on every
        // screen.
        with(density) {
            // Arguments are positional and many of the trailing floats share a type, so inserting,
            // removing or swapping one silently shifts every later value onto the wrong parameter.
            // The three text styles all derive from the caption style: one colored for axis
            // labels, and two in the tooltip text color, normal and bold.
            NestGraphConfig(
                lineColor,
                gradientStartColor,
                gradientEndColor,
                guideColor,
                xAxisDotColor,
                xAxisLineColor,
                tooltipBackground,
                tooltipBorder,
                labelStyle.copy(color = axisLabelColor),
                labelStyle.copy(color = tooltipTextColor, fontWeight = FontWeight.Normal),
                labelStyle.copy(color = tooltipTextColor, fontWeight = FontWeight.Bold),
                28.dp.toPx(),
                16.dp.toPx(),
                24.dp.toPx(),
                56.dp.toPx(),
                8.dp.toPx(),
                2.5.dp.toPx(),
                1.5.dp.toPx(),
                4.dp.toPx(),
                4.dp.toPx(),
                2.dp.toPx(),
                3.dp.toPx(),
                3.dp.toPx(),
                6.dp.toPx(),
                1.dp.toPx(),
                2.dp.toPx(),
                6.dp.toPx(),
                4.dp.toPx(),
                3.dp.toPx(),
                1.5.dp.toPx(),
                2.dp.toPx(),
                8.dp.toPx(),
                2.dp.toPx(),
                12.dp.toPx(),
                6.dp.toPx(),
                8.dp.toPx(),
                2.dp.toPx(),
                6.dp.toPx(),
                2.dp.toPx(),
                1.5.dp.toPx(),
                4.dp.toPx()
            )
        }
    }
}
