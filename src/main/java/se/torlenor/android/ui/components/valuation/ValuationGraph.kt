/*
 * Fills an MPAndroidChart line chart with a valuation history: a median line and a shaded band
 * between the upper and lower values. valuationGraph clears the old data and reverses the series.
 * prepareChartData turns it into three entry lists plus labels, all keyed by list index.
 * configureChart sets up the axes and a marker that uses the same index keys. setChartData then
 * builds the three datasets and redraws. Entries, labels and marker map must all come from the
 * same reversed list, or the marker and labels would not line up with the points.
 */
package se.torlenor.android.ui.components.valuation

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import se.torlenor.android.R
import se.torlenor.android.domain.dtos.ValuationPoint
import se.torlenor.android.domain.dtos.ValuationRange
import se.torlenor.android.domain.dtos.ValuationTimeSeries
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LowerFillFormatter
import unnamed.NestApp
import unnamed.Quadruple
import unnamed.ValuationAxisValueFormatter

/**
 * Preview that inflates the chart layout and renders it with generated sample data.
 */
@ThemesPreview
@Composable
fun PreviewValuationGraph() {
    NestApp {
        AndroidView(
            factory = {
                val inflater = LayoutInflater.from(it)
                val chart = inflater.inflate(R.layout.valuation_line_chart, null) as LineChart
                valuationGraph(
                    lineChart = chart,
                    valuationTimeSeries = generateSampleValuationTimeSeries(),
                    lineColorInHex = Color.Green,
                    fillColorInHex = Color.Green.copy(alpha = 0.2f),
                    textColor = Color.DarkGray
                )
                chart
            }
        )
    }
}

/**
 * These counts are passed with force = true, so the axes always show exactly these numbers of
 * evenly spaced labels, whatever the number of points.
 */
private const val X_LABEL_COUNT = 12
private const val Y_LABEL_COUNT = 5

private const val X_LABEL_ANGLE = 0f // angle of X-axis labels in degrees
private const val LABEL_FONT_SIZE = 12f // set the text size for labels in both axes
private const val MILLION_KRONA = 1_000_000
private const val Y_LABEL_OFFSET = 6f
private const val X_LABEL_OFFSET = 8f

private const val CHART_OFFSET_BOTTOM = 8f
private const val CHART_OFFSET_START = 16f
private const val CHART_OFFSET_END = 10f

/**
 * Builds twelve entries, one per month of the current year, each on day 14 at the current time of
 * day. Index 3 gives lower 2,830,000, point 3,045,000 and upper 3,460,000.
 */
fun generateSampleValuationTimeSeries(): List<ValuationTimeSeries> {
    val calendar = Calendar.getInstance()

    return mutableListOf<ValuationTimeSeries>().apply {
        repeat(12) {
            calendar.set(Calendar.MONTH, it)
            calendar.set(Calendar.DAY_OF_MONTH, 14)
            // soldAt is stored in seconds because formatToDateLabel reads it with
            // Instant.ofEpochSecond.
            val soldAt = calendar.timeInMillis / 1000.0 // Convert to seconds

            val lowerRaw = 2_800_000 + it * 10_000
            val pointRaw = 3_000_000 + it * 15_000
            val upperRaw = 3_400_000 + it * 20_000

            add(
                ValuationTimeSeries(
                    soldAt = soldAt,
                    range = ValuationRange(
                        lower = ValuationPoint((lowerRaw / 1_000_000.0).toString(), "mkr", lowerRaw),
                        point = ValuationPoint((pointRaw / 1_000_000.0).toString(), "mkr", pointRaw),
                        upper = ValuationPoint((upperRaw / 1_000_000.0).toString(), "mkr", upperRaw)
                    )
                )
            )
        }
    }
}

/**
 * Each key is the item's index as a Float, the same x that prepareChartData gives its entries, so
 * the marker can find the series from entry.x.
 */
private fun getMarkerValues(dataset: List<ValuationTimeSeries>): Map<Float, ValuationTimeSeries> {
    return dataset.mapIndexed { index, item -> index.toFloat() to item }.toMap()
}

/**
 * Item i yields one entry at x = i in each of the three lists and one label, so an empty input
 * gives four empty lists. Raw values are converted to Float, which rounds values above 16,777,216.
 */
fun prepareChartData(points: List<ValuationTimeSeries>): Quadruple<List<Entry>, List<Entry>, List<Entry>, List<String>> {
    val upperPoints: MutableList<Entry> = mutableListOf()
    val middlePoints: MutableList<Entry> = mutableListOf()
    val lowerPoints: MutableList<Entry> = mutableListOf()
    val labels: MutableList<String> = mutableListOf()

    points.forEachIndexed { index, item ->
        val xPosition = index.toFloat()
        upperPoints.add(Entry(xPosition, item.range.upper.raw.toFloat()))
        middlePoints.add(Entry(xPosition, item.range.point.raw.toFloat()))
        lowerPoints.add(Entry(xPosition, item.range.lower.raw.toFloat()))
        labels.add(formatToDateLabel(item.soldAt))
    }

    return Quadruple(upperPoints, middlePoints, lowerPoints, labels)
}

// Configuration and customization of the chart
private fun LineChart.configureChart(markerValues: Map<Float, ValuationTimeSeries>, xLabels: List<String>, textColor: Color) {
    description.isEnabled = false
    setDrawGridBackground(false)
    isTouchEnabled = true
    isDragEnabled = true
    setScaleEnabled(false)
    setPinchZoom(false)
    legend.isEnabled = false

    // Set offset for the whole chart
    setExtraOffsets(CHART_OFFSET_START, 0f, CHART_OFFSET_END, CHART_OFFSET_BOTTOM)
    // The marker is attached before the data is set, and it reads from the same index map.
    setMarker(markerValues)

    // X-axis configuration
    val xAxis = xAxis.apply {
        this.textColor = textColor.toArgb() // color for the text labels along the x-axis
        yOffset = X_LABEL_OFFSET
        textSize = LABEL_FONT_SIZE
        position = XAxis.XAxisPosition.BOTTOM
    }

    // Hide left axis
    axisLeft.isEnabled = false

    // Customize the X Axis labels
    xAxis.apply {
        // The labels are in the same index order as the entries.
        valueFormatter = IndexXAxisValueFormatter(xLabels)
        labelRotationAngle = X_LABEL_ANGLE
        setLabelCount(X_LABEL_COUNT, true)
        setDrawGridLines(false)
    }

    // Y-axis configuration
    axisLeft.isEnabled = false
    // Only the right axis is shown, placed outside the chart, with labels from
    // ValuationAxisValueFormatter.
    axisRight.apply {
        this.textColor = textColor.toArgb()
        setNoDataTextColor(textColor.toArgb())
        xOffset = Y_LABEL_OFFSET
        textSize = LABEL_FONT_SIZE
        valueFormatter = ValuationAxisValueFormatter()
        setLabelCount(Y_LABEL_COUNT, true)
        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        setDrawZeroLine(true)
    }
}

// Dataset creation with customized styles
private fun createDataSet(
    entries: List<Entry>,
    lineColor: Color,
    fillColor: Color = Color.Unspecified,
    fill: Boolean = false,
    highlight: Boolean = false
) = LineDataSet(entries, "").apply {
    mode = LineDataSet.Mode.CUBIC_BEZIER
    color = lineColor.toArgb()
    lineWidth = 2f
    setDrawCircles(false)
    setDrawValues(false)
    setDrawFilled(fill)

    if (fillColor != Color.Unspecified) {
        this.fillColor = fillColor.toArgb()
        // The colour's alpha fraction becomes a 0–255 fill alpha, so 0.2 gives 51.
        fillAlpha = (fillColor.alpha * 255).toInt()
    }

    isHighlightEnabled = highlight

    // The final call turns both indicators off again, so a highlight shows only the marker, with
    // no cross lines.
    if (highlight) {
        // vertical highlight indicator
        setDrawVerticalHighlightIndicator(true)
        setDrawHorizontalHighlightIndicator(true)
        // disable highlight indicators
        setDrawHighlightIndicators(false)
    }
}

private fun LineChart.clearChartData() {
    // clearValues runs only if data exists and holds at least one dataset.
    data?.apply {
        if (dataSetCount > 0) {
            clearValues()
        }
    }
}

private fun LineChart.setMarker(markerValues: Map<Float, ValuationTimeSeries>) {
    val marker = OverviewChartMarker(
        context,
        R.layout.chart_marker_layout,
        markerValues
    )

    marker.chartView = this
    this.marker = marker
}

private fun LineChart.setChartData(
    upperPoints: List<Entry>,
    middlePoints: List<Entry>,
    lowerPoints: List<Entry>,
    chartColorInHex: Color,
    fillColorInHex: Color
) {
    // Create the datasets
    val middleDataSet: LineDataSet = createDataSet(middlePoints, lineColor = chartColorInHex, highlight = true)
    // The upper line is transparent but filled, so only its fill is visible. Its fill formatter is
    // built from the lower dataset.
    val upperLimitDataSet: LineDataSet = createDataSet(upperPoints, lineColor = Color.Transparent, fillColorInHex, fill = true)
    val lowerLimitDataSet: LineDataSet = createDataSet(lowerPoints, lineColor = fillColorInHex, fillColorInHex)

    // Apply data and formatter
    data = LineData(upperLimitDataSet, middleDataSet, lowerLimitDataSet)
    upperLimitDataSet.fillFormatter = LowerFillFormatter(lowerLimitDataSet)

    // Clearing highlights drops any marker left from the previous data.
    highlightValues(emptyArray()) // Clear any existing highlight

    // A fresh renderer is created for the new data before the redraw.
    renderer = LineChartRenderer(this, animator, viewPortHandler)

    invalidate()
}

/**
 * The timestamp in seconds is cut to whole seconds, converted to a Europe/Stockholm calendar date,
 * and shown as a month abbreviation with a two-digit year in the default locale.
 */
fun formatToDateLabel(timestamp: Double): String {
    return Instant.ofEpochSecond(timestamp.toLong())
        .atZone(ZoneId.of("Europe/Stockholm"))
        .toLocalDate()
        .format(DateTimeFormatter.ofPattern("MMM yy"))
}

fun valuationGraph(
    lineChart: LineChart,
    valuationTimeSeries: List<ValuationTimeSeries>,
    lineColorInHex: Color,
    fillColorInHex: Color,
    textColor: Color
): LineChart {
    lineChart.clearChartData()

    // Reversing puts the last input item at x = 0. This single reversed list feeds both the
    // entries and the marker map so that their indices agree.
    val valuationTimeSeriesReversed = valuationTimeSeries.reversed()
    val (upperPoints, middlePoints, lowerPoints, xLabels) = prepareChartData(valuationTimeSeriesReversed)

    lineChart.apply {
        val markerValues = getMarkerValues(valuationTimeSeriesReversed)
        configureChart(markerValues, xLabels, textColor)
        setChartData(upperPoints, middlePoints, lowerPoints, lineColorInHex, fillColorInHex)
    }

    // The same chart instance is returned, now configured and holding the new data.
    return lineChart
}
