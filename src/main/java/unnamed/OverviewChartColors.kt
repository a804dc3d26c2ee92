/*
 * Bundles the text, graph, background and gradient colors of an overview chart.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal data class OverviewChartColors(
    val textColor: Color,
    val graphColor: Color,
    val backgroundColor: Color,
    val gradientStart: Color,
    val gradientEnd: Color
)
