/*
 * Shows a bordered card with the historical home valuation: a header row with a title and an info
 * button, rows for the monthly and yearly price change, a legend, and a 200 dp line chart from the
 * charting library, hosted with AndroidView. The chart view is created once in factory. All data
 * and colour setup is handed to valuationGraph inside update, using theme colours captured during
 * composition. LegendItem draws its swatches with Compose Canvas using the chart colour tokens.
 */
package se.torlenor.android.ui.components.valuation

import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import se.torlenor.android.domain.dtos.ValuationPriceChange
import se.torlenor.android.domain.dtos.ValuationPriceChangeSection
import se.torlenor.android.domain.dtos.ValuationTimeSeries
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R
import unnamed.SpaceMedium
import com.github.mikephil.charting.charts.LineChart as ValuationGraphView

@Composable
fun HistoricalValuation(
    historicalValuation: List<ValuationTimeSeries>,
    priceChange: ValuationPriceChange,
    onInfoClick: () -> Unit,
) {
    // The card takes the full width and has a 1 dp default border shaped by the theme's medium
    // corner. Children stack from the top and are start-aligned.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .border(1.dp, color = NestTheme.colors.border.default, shape = NestTheme.shape.corner.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the title to the start and the info button to the end of the padded
        // header row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(NestTheme.size.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.my_home_historical_valuation_title),
                style = NestTheme.typography.title,
                color = NestTheme.colors.text.primary,
            )
            IconButton(
                onClick = onInfoClick,
                content = { NestIcon(type = IconType.CircleInfo) },
            )
        }
        // A missing raw value falls back to 0.0, which is not below zero, so the row shows an up
        // arrow in the positive colour. A missing formatted value shows as empty text.
        ValuationPriceChange(
            value = priceChange.monthlyChange.raw ?: 0.0,
            valueText = priceChange.monthlyChange.formatted ?: "",
            label = stringResource(R.string.my_home_historical_valuation_monthly_change_price),
        )
        SpaceMedium()
        // The yearly row uses the same null fallbacks as the monthly row, so a section with no
        // data still renders an up arrow with blank text.
        ValuationPriceChange(
            value = priceChange.yearlyChange.raw ?: 0.0,
            valueText = priceChange.yearlyChange.formatted ?: "",
            label = stringResource(R.string.my_home_historical_valuation_yearly_change_price),
        )
        // The legend sits between the change rows and the chart it describes.
        LegendItem()
        // These colors are read during composition because the AndroidView update lambda is not
        // composable and cannot read the theme.
        val borderSubtleColor = NestTheme.colors.border.subtle
        val chartSpanColor = NestTheme.colors.chart.span
        val labelTextColor = NestTheme.colors.text.secondary

        // The graph is configured inside update, which runs after the view is created and again
        // whenever historicalValuation or the theme colors change.
        AndroidView(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            factory = { context ->
                ValuationGraphView(context)
            },
            update = { graph ->
                valuationGraph(
                    graph,
                    historicalValuation,
                    borderSubtleColor,
                    chartSpanColor,
                    labelTextColor,
                )
            },
        )
        SpaceMedium()
    }
}

/**
 * Preview with sample series data and a raw change of 100.0 in both rows, so both rows render up
 * arrows in the positive colour.
 */
@ThemesPreview
@Composable
fun HistoricalValuationPreview() {
    NestApp {
        HistoricalValuation(
            historicalValuation = generateSampleValuationTimeSeries(),
            priceChange =
                ValuationPriceChange(
                    monthlyChange = ValuationPriceChangeSection(formatted = "100", raw = 100.0),
                    yearlyChange = ValuationPriceChangeSection(formatted = "100", raw = 100.0),
                ),
            onInfoClick = {},
        )
    }
}

/**
 * One price-change row: a direction icon, the preformatted value text, a large spacer, then the
 * label. The arrow is chosen only from the numeric value, never from the text.
 */
@Composable
fun ValuationPriceChange(
    value: Double,
    valueText: String,
    label: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = NestTheme.size.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test is strictly less than zero. For example, -2500.0 gives ArrowDown in the
        // negative status colour, while 0.0 and 1200.0 both give ArrowUp in the positive colour.
        NestIcon(
            type = if (value < 0.0) IconType.ArrowDown else IconType.ArrowUp,
            color = if (value < 0.0) NestTheme.colors.status.negative else NestTheme.colors.status.positive,
        )
        Text(
            text = valueText,
            style = NestTheme.typography.label,
            color = NestTheme.colors.text.default,
        )
        Spacer(modifier = Modifier.width(NestTheme.size.large))
        Text(
            text = label,
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.default,
        )
    }
}

/**
 * Legend drawn in Compose rather than by the chart view. It has a line swatch followed by its
 * text, then a dot swatch for the span followed by its text.
 */
@Composable
fun LegendItem() {
    Row(
        modifier = Modifier.padding(NestTheme.size.medium),
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The colours are taken here because the onDraw lambdas run in a DrawScope, which cannot
        // read the composable theme.
        val textColor = NestTheme.colors.text.subtle
        val lineColor = NestTheme.colors.chart.line
        val spanColor = NestTheme.colors.chart.span
        // The canvas is medium wide and large tall, so the stroke is as thick as the height and
        // spans the width, with rounded ends.
        Canvas(
            modifier = Modifier.size(NestTheme.size.medium, NestTheme.size.large),
            onDraw = {
                // Horizontal line across the full width, as thick as the canvas is tall
                drawLine(
                    color = lineColor,
                    start = center.copy(x = 0f),
                    end = center.copy(x = size.width),
                    strokeWidth = size.height,
                    cap = StrokeCap.Round,
                )
            },
        )
        Text(
            text = stringResource(R.string.my_home_historical_valuation_legend_info_middle),
            color = textColor,
        )
        // Adds extra space beyond the row's spacedBy gap, which visually separates the two legend
        // entries.
        SpaceMedium()
        // drawCircle with no radius or centre uses half the smaller side and the canvas centre, so
        // it fills the extraSmall square as a dot.
        Canvas(
            modifier = Modifier.size(NestTheme.size.extraSmall),
            onDraw = {
                drawCircle(color = spanColor)
            },
        )
        Text(
            text = stringResource(R.string.my_home_historical_valuation_legend_info_Span),
            color = textColor,
        )
    }
}
