/*
 * Draws a time series as a line chart under a header row holding its label and unit, and also
 * provides an empty-state panel with an icon and a message, plus theme previews of both. The chart
 * is a classic Android LineChart hosted in Compose through AndroidView. The factory builds the
 * chart once and installs a touch listener, while update pushes the current points into that same
 * instance. The listener arbitrates each drag with the parent view through
 * requestDisallowInterceptTouchEvent, so horizontal gestures reach the chart and clearly vertical
 * ones scroll the page.
 */
package se.torlenor.android.resultlist.ui.soldoverview

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.domain.dtos.TimeSeries
import se.torlenor.android.domain.dtos.TimeSeriesPoint
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Only the caller decides when to show this panel instead of SellingPriceOverviewChart, since it
 * takes no series to inspect.
 */
@Composable
fun EmptySellingPriceOverviewChart(
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its size and placement constraints apply before the
    // full width, surface background and vertical padding added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(NestTheme.colors.background.surface)
            .padding(vertical = NestTheme.size.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so its null content description leaves only the message below
        // for accessibility services to read.
        Image(
            painter = NestTheme.icons.emptyChart,
            contentDescription = null,
        )
        Text(
            text = stringResource(id = FilterStringResources.sold_price_overview_empty_text),
            modifier = Modifier
                .padding(
                    start = NestTheme.size.small,
                    end = NestTheme.size.small,
                    top = NestTheme.size.small,
                )
                .align(Alignment.CenterHorizontally),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.secondary,
        )
    }
}

@ThemesPreview
@Composable
fun EmptySellingPriceOverviewChartPreview() {
    NestApp {
        EmptySellingPriceOverviewChart(modifier = Modifier)
    }
}

/**
 * The label and unit are read directly from timeSeries, and the points go only to the hosted
 * chart.
 */
@Composable
fun SellingPriceOverviewChart(
    modifier: Modifier,
    timeSeries: TimeSeries,
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .background(NestTheme.colors.background.surface)
            .padding(vertical = NestTheme.size.extraLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the label to the start and the unit to the end of the row, with the
        // start padding larger than the end padding.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = NestTheme.size.extraLarge,
                    end = NestTheme.size.large,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = timeSeries.label,
                style = NestTheme.typography.label,
            )
            Text(
                text = timeSeries.unit,
                style = NestTheme.typography.label,
            )
        }
        // The chart is created inside factory, which Compose runs once when the view is created;
        // update re-applies the points on every recomposition.
        AndroidView(
            factory = { context ->
                LineChart(context).apply {
                    setOverviewChart(timeSeries.points)
                    // Installed in factory so that one listener exists per chart instance, not one
                    // per recomposition.
                    preventScrollOnChartDrag()
                }
            },
            update = { chart ->
                chart.setOverviewChart(timeSeries.points)
                chart.invalidate()
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Keeps horizontal drags on the chart while letting the parent take over vertical scrolling.
 */
@SuppressLint("ClickableViewAccessibility")
private fun LineChart.preventScrollOnChartDrag() {
    // These capture the down position and live in the listener's closure, so every later MOVE in
    // the same gesture measures its distance from them.
    var downX = 0
    var downY = 0
    setOnTouchListener { view, event ->
        when (event.action) {
            // Each gesture starts with the chart claiming the events, so the parent cannot steal
            // an early horizontal drag.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Releasing the claim when the gesture ends lets the parent intercept normally on the
            // next touch.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // Distances are absolute pixel offsets from the down point, so the drag
                // direction's sign does not matter.
                val moveX: Int = Math.abs(event.x.toInt() - downX)
                val moveY: Int = Math.abs(event.y.toInt() - downY)
                // Check for vertical scrolling operation
                if (moveY > moveX && moveY > 150) {
                    // Reached only when the vertical travel exceeds both the horizontal travel and
                    // 150. For example, moveX 40 and moveY 200 hands the gesture to the parent.
                    view.parent.requestDisallowInterceptTouchEvent(false)
                } else if (moveX > moveY && moveX > 150) {
                    // moveX 200 and moveY 30 keeps the gesture with the chart. If neither distance
                    // exceeds 150, or the two are equal (moveX 100 and moveY 80, say), neither
                    // branch runs and the claim from DOWN stays in force.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the chart's own touch handling
        // (dragging, highlighting) still receives it.
        false
    }
}

@ThemesPreview
@Composable
fun SellingPriceOverviewChartPreview() {
    // The sample mixes points that carry a value and label with points whose value and label are
    // null, so the preview shows how the chart draws a series with missing values.
    val timeSeries = TimeSeries(
        label = "Kvadratmeterpriser över tid",
        points = listOf(
            TimeSeriesPoint(
                value = 24400f,
                label = "24\u00a0400\u00a0kr/m²",
                capLabel = "jul 2021",
                timestamp = 1625090400.0,
                type = 1,
            ),
            TimeSeriesPoint(
                type = 0,
                value = null,
                label = null,
                capLabel = "aug 2021",
                timestamp = 1627768800.0,
            ),
            TimeSeriesPoint(
                value = 24800f,
                label = "24\u00a0800\u00a0kr/m²",
                capLabel = "sep 2021",
                timestamp = 1630447200.0,
                type = 2,
            ),
            TimeSeriesPoint(
                type = 0,
                value = null,
                label = null,
                capLabel = "okt 2021",
                timestamp = 1633039200.0,
            ),
            TimeSeriesPoint(
                value = 23800f,
                label = "23\u00a0800\u00a0kr/m²",
                capLabel = "nov 2021",
                timestamp = 1635721200.0,
                type = 4,
            ),
            TimeSeriesPoint(
                value = 22200f,
                label = "22\u00a0200\u00a0kr/m²",
                capLabel = "dec 2021",
                timestamp = 1638313200.0,
                type = 2,
            ),
            TimeSeriesPoint(
                type = 0,
                value = null,
                label = null,
                capLabel = "jan 2022",
                timestamp = 1640991600.0,
            ),
            TimeSeriesPoint(
                value = 23600f,
                label = "23\u00a0600\u00a0kr/m²",
                capLabel = "feb 2022",
                timestamp = 1643670000.0,
                type = 2,
            ),
        ),
    )
    NestApp {
        // wrapContentHeight lets the preview size the column to its content, while the chart
        // inside uses fillMaxSize.
        SellingPriceOverviewChart(modifier = Modifier.wrapContentHeight(), timeSeries = timeSeries)
    }
}
