package se.torlenor.android.search.impl.resultlist.components.soldoverview

import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.toArgb
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import se.torlenor.android.search.impl.R
import unnamed.BlankAxisValueFormatter
import unnamed.IndexedAxisFormatter
import unnamed.OverviewChartColors
import unnamed.TimeSeriesPoint

private const val Y_LABEL_COUNT = 4
private const val X_LABEL_COUNT = 8
private const val LINE_WIDTH = 2f
private const val HIGHLIGHT_LINE_WIDTH = 1f
private const val X_LABEL_ANGLE = -90f

private const val X_LABEL_OFFSET = 8f
private const val LABEL_FONT_SIZE = 12f
private const val Y_LABEL_OFFSET = 6f

private const val CHART_OFFSET_START = 16f
private const val CHART_OFFSET_BOTTOM = 8f
private const val CHART_OFFSET_END = 10f

/**
 * Null points clear the chart and return early. Otherwise the highlight set from the previous data
 * is reused, so it must be read before setChartData replaces the data.
 */
internal fun LineChart.setOverviewChart(
    points: List<TimeSeriesPoint>?,
    colors: OverviewChartColors
): LineChart {

    // If we have data, notify the views we are reusing the old model
    if (this.data?.dataSetCount != null && data.dataSetCount > 0) {
        data.notifyDataChanged()
    }

    // We can only show a chart if we have a dataset.
    if (points == null) {
        this.clear()
        return this
    }

    // Must run before setChartData, because it reads the highlight set from the chart's current
    // data.
    val highlightSet = createHighlightDataSet(this, colors)

    // This callback changes the dataset used to track the value under the
    // highlight line when the user touches the chart
    this.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

        override fun onValueSelected(e: Entry, h: Highlight?) {
            // The highlight set only ever holds the touched entry, so its circle marks the
            // selected point.
            highlightSet.values = listOf(e)
        }

        override fun onNothingSelected() {
            highlightSet.values = emptyList()
        }
    })

    // Basic chart stuff, including our custom values/labels formatter
    this.setExtraOffsets(
        CHART_OFFSET_START, 0f, CHART_OFFSET_END, CHART_OFFSET_BOTTOM
    )
    this.setDrawGridBackground(false)
    this.setScaleEnabled(false)
    this.setTouchEnabled(true)
    this.description.isEnabled = false
    this.isDragEnabled = true
    this.legend.apply {
        isEnabled = false
        textColor = colors.textColor.toArgb()
    }

    // Fresh data to work with
    val chartValues = points.getChartEntries()
    val xAxisLabelFormatter = points.getXAxisValues()
    val markerValues = points.getMarkerValues()

    // A marker (value displayed when touching the chart as a
    // label above the chart) that displays the date, price and count
    val markerView = OverviewChartMarker(
        context,
        R.layout.chart_marker_spo,
        markerValues
    )
    // The marker needs its chart to position itself against the chart's bounds.
    markerView.chartView = this
    this.marker = markerView

    // x-axis (time axis) layout
    this.xAxis.apply {
        textColor = colors.textColor.toArgb()
        yOffset = X_LABEL_OFFSET
        textSize = LABEL_FONT_SIZE
        position = XAxis.XAxisPosition.BOTTOM
        valueFormatter = IndexedAxisFormatter(xAxisLabelFormatter)
        labelRotationAngle = X_LABEL_ANGLE
        // Forced count spaces the 8 labels evenly, whatever the number of points.
        setLabelCount(X_LABEL_COUNT, true)
        setDrawGridLines(false)
        axisMinimum = 0f
        // Entry x values are list indices, so 12 points span 0 to 11 and fill the full width.
        axisMaximum = (points.size - 1).toFloat()
    }

    // left & right y-axis (y labels) layout
    this.axisLeft.isEnabled = false
    this.axisRight.apply {
        textColor = colors.textColor.toArgb()
        this@setOverviewChart.setNoDataTextColor(colors.textColor.toArgb())
        xOffset = Y_LABEL_OFFSET
        textSize = LABEL_FONT_SIZE
        valueFormatter = BlankAxisValueFormatter()
        setLabelCount(Y_LABEL_COUNT, true)
        setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        setDrawAxisLine(false)
    }

    // Reset the vertical highlight line when setting the new data on the chart
    this.highlightValues(emptyArray())

    // Fill up the actual chart components
    return this.setChartData(
        chartValues,
        highlightSet,
        colors
    )
}

/**
 * We have two lines: one with the data we want to display and one with
 * the data for the highlighted point (the one that displays the
 * value you are pointing to while touching the chart)
 */
private fun LineChart.setChartData(
    chartValues: List<Entry>,
    highlightValues: LineDataSet,
    chartColors: OverviewChartColors
): LineChart {

    // Line holding the data being displayed
    val set1 = LineDataSet(chartValues, "").apply {
        mode = LineDataSet.Mode.LINEAR
        color = chartColors.graphColor.toArgb()
        lineWidth = LINE_WIDTH
        setDrawValues(false)
        setDrawIcons(false)
        setDrawCircles(true)
        setCircleColor(chartColors.graphColor.toArgb())
        setDrawCircleHole(false)
        setDrawVerticalHighlightIndicator(true)
        setDrawHorizontalHighlightIndicator(false)
        // Dash of 5, gap of 10, no phase.
        enableDashedHighlightLine(5f, 10f, 0f)
        highlightLineWidth = HIGHLIGHT_LINE_WIDTH
        highLightColor = chartColors.graphColor.toArgb()
        setDrawFilled(true)
        // The fill always ends at the left axis minimum, not at the data's lowest y value.
        fillFormatter = IFillFormatter { _, _ ->
            // Fill down to the minimum of the left axis
            this@setChartData.axisLeft.axisMinimum
        }
        fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                chartColors.gradientStart.toArgb(),    // Top Color
                chartColors.gradientEnd.toArgb()     // Bottom Color
            )
        )
    }

    // Line used for the highlighted point displaying the
    // label for the item we are tap-ing
    val dataSets: ArrayList<ILineDataSet> = ArrayList()
    dataSets.add(set1)
    // The highlight set must stay last; createHighlightDataSet picks the last dataset when
    // reusing.
    dataSets.add(highlightValues)

    // LineData displayed in the chart
    this.data = LineData(dataSets)
    this.invalidate()
    return this
}

private fun createHighlightDataSet(
    chart: LineChart,
    chartColors: OverviewChartColors
): LineDataSet {
    val currentDataSet = chart.data

    // Keep the existing set if already filled to make sure the
    // user is still seeing the previous selected point
    return if (currentDataSet?.dataSetCount != null &&
        currentDataSet.dataSetCount > 0
    ) {
        // setChartData always adds the highlight set last. Any other last dataset type makes this
        // cast throw.
        currentDataSet.getDataSetByIndex(currentDataSet.dataSetCount - 1) as LineDataSet
    } else {
        LineDataSet(emptyList(), "").apply {
            setDrawCircles(true)
            setCircleColor(chartColors.graphColor.toArgb())
            circleRadius = 5F
            // The hole takes the background colour, so the point shows as a ring.
            setDrawCircleHole(true)
            circleHoleRadius = 2F
            setCircleHoleColor(chartColors.backgroundColor.toArgb())
            // Only set1 draws the dashed vertical line; this set draws just its circle.
            setDrawHighlightIndicators(false)
            setDrawValues(false)
            setDrawIcons(false)
        }
    }
}

/**
 * Nulls become -1 and are dropped, so a real value of -1 is dropped too. x keeps the original
 * index, so labels and marker keys still line up: values [10, null, 30] give entries (0,10) and
 * (2,30).
 */
private fun List<TimeSeriesPoint>.getChartEntries(): List<Entry> {
    return this
        // No null values
        .mapIndexed { index, point ->
            Entry(index.toFloat(), point.value ?: -1f)
        }
        .filter { it.y.toDouble() != -1.toDouble() }
}

/**
 * Keyed by index as a float to match Entry.x.
 */
private fun List<TimeSeriesPoint>.getXAxisValues(): Map<Float, String> {
    return this
        .mapIndexed { index, point ->
            index.toFloat() to point.formattedTime
        }
        .toMap()
}

/**
 * Keyed by index as a float, the same key refreshContent looks up with entry.x.
 */
private fun List<TimeSeriesPoint>.getMarkerValues(): Map<Float, TimeSeriesPoint> {
    return this
        .mapIndexed { index, point ->
            index.toFloat() to point
        }
        .toMap()
}
