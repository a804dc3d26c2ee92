/*
 * Draws a sold-price overview: a header row with a series label and unit, above a line chart that
 * is a classic Android view hosted in Compose. An empty-state variant shows an icon and a message
 * instead of a chart. The AndroidView factory creates the LineChart once and installs a touch
 * listener. The update lambda then pushes the points and colors on every recomposition. The touch
 * listener shares the gesture with a scrolling parent by deciding on the dominant drag axis. Two
 * previews render both states.
 */
package se.torlenor.android.search.impl.resultlist.components.soldoverview

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import kotlin.math.abs
import se.torlenor.android.search.impl.R
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.nest.theme.NestApp as NestAppPreview
import unnamed.NestIcon
import unnamed.OverviewChartColors
import unnamed.TimeSeries

@Composable
internal fun SellingPriceOverviewChart(modifier: Modifier, timeSeries: TimeSeries) {
    // Colors come from the theme on each composition and reach the chart only through the update
    // lambda, so a theme change recolors it without recreating the view.
    val colors = OverviewChartColors(
        textColor = NestTheme.colors.text.secondary,
        graphColor = NestTheme.colors.background.colorBackgroundGraphGraph1,
        backgroundColor = NestTheme.colors.background.default,
        gradientStart = NestTheme.colors.background.accent,
        gradientEnd = NestTheme.colors.background.default
    )

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .background(NestTheme.colors.background.default)
            .padding(vertical = NestTheme.size.small)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = NestTheme.size.small, end = NestTheme.size.large)
        ) {
            // weight with fill = false caps the label at the width left over after the unit is
            // measured, so a long label shrinks instead of pushing the unit out.
            Text(
                text = timeSeries.label,
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.footnote,
                modifier = Modifier.weight(1f, fill = false)
            )
            Text(
                text = timeSeries.unit,
                color = NestTheme.colors.text.secondary,
                textAlign = TextAlign.End,
                style = NestTheme.typography.footnote
            )
        }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                LineChart(context).apply {
                    // The factory runs only when the view is first created, so the data and colors
                    // are set in update, which runs after creation and on every recomposition.
                    preventScrollOnChartDrag(this)
                }
            },
            update = { chart ->
                chart.setOverviewChart(timeSeries.points, colors)
            }
        )
    }
}

/**
 * Shares the background color with the chart variant but hosts no Android view, so no touch
 * handling applies.
 */
@Composable
fun EmptySellingPriceOverviewChart(modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(NestTheme.colors.background.default)
            .padding(vertical = NestTheme.size.spaceMedium)
    ) {
        NestIcon(IconType.Chart, size = IconSize.Large)
        Text(
            text = stringResource(R.string.sold_price_overview_empty_text),
            color = NestTheme.colors.text.tertiary,
            style = NestTheme.typography.body,
            modifier = Modifier
                .padding(
                    start = NestTheme.size.spaceSmall,
                    top = NestTheme.size.spaceSmall,
                    end = NestTheme.size.spaceSmall
                )
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Lets the chart keep horizontal drags for itself while handing clearly vertical drags
 * back to the scrolling parent.
 */
private fun preventScrollOnChartDrag(chart: LineChart) {
    // Start coordinates are captured by the listener closure and persist between events; each
    // ACTION_DOWN overwrites them, so they always refer to the current gesture.
    var startX = 0
    var startY = 0
    // Distances come from MotionEvent coordinates, so they are compared in pixels; neither axis
    // wins until its movement exceeds this value.
    val touchSlop = 150
    chart.setOnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = motionEvent.x.toInt()
                startY = motionEvent.y.toInt()
                // Blocking interception at once keeps the parent from claiming the gesture before
                // its direction is known. Returning false still lets the chart's own onTouchEvent
                // handle the event.
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            MotionEvent.ACTION_MOVE -> {
                // Coordinates are truncated to Int, so sub-pixel movement is dropped before
                // comparing.
                val diffX = abs(motionEvent.x.toInt() - startX)
                val diffY = abs(motionEvent.y.toInt() - startY)
                // Example from a start of (100,100): a move to (130,300) gives diffX 30 and diffY
                // 200, so the parent may intercept and scroll. A move to (320,140) gives diffX 220
                // and diffY 40, so the chart keeps the gesture. A move to (200,200) gives 100 on
                // both axes and changes nothing.
                if (diffY > diffX && diffY > touchSlop) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener false
                }
                if (diffX > diffY && diffX > touchSlop) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Equal or sub-threshold movement leaves the last request in force, which after
                // ACTION_DOWN means the chart still owns the gesture.
                false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing here lets the parent intercept again when the next gesture begins.
                view.parent.requestDisallowInterceptTouchEvent(false)
                false
            }
            else -> false
        }
    }
}

@AccessibilityPreview
@Composable
private fun SellingPriceOverviewChartPreview() {
    NestAppPreview {
        SellingPriceOverviewChart(
            modifier = Modifier,
            timeSeries = TimeSeries.pricePerSquareMeter
        )
    }
}

/**
 * Unlike the chart preview, this one is public and is shown across themes rather than
 * accessibility settings.
 */
@ThemesPreview
@Composable
fun EmptySellingPriceOverviewChartPreview() {
    NestAppPreview {
        EmptySellingPriceOverviewChart(Modifier)
    }
}
