/*
 * Binds a list of time series points to a line chart, using each point's list index as its x
 * value. setOverviewChart is the entry point: it clears old values, builds the highlight set, the
 * entries, the axis labels and the marker lookup, styles the chart, and then calls setChartData. A
 * selection listener shares the highlight set and swaps its values to mark the tapped point. A
 * null list clears the chart instead.
 */
package se.torlenor.android.resultlist.ui.soldoverview

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import se.torlenor.android.R.color as ColorResources
import se.torlenor.android.R.layout as LayoutResources
import se.torlenor.android.R.drawable as MapPinDrawables
import se.torlenor.android.domain.dtos.TimeSeriesPoint

private const val CHART_OFFSET_START = 16.0f
private const val CHART_OFFSET_END = 10.0f
private const val CHART_OFFSET_BOTTOM = 8.0f
private const val X_LABEL_OFFSET = 8.0f
private const val Y_LABEL_OFFSET = 6.0f
private const val LABEL_FONT_SIZE = 12.0f
private const val Y_LABEL_COUNT = 4
private const val X_LABEL_COUNT = 8
private const val X_LABEL_ANGLE = -90f
private const val LINE_WIDTH = 2.0f
private const val HIGHLIGHT_LINE_WIDTH = 1.0f

/**
 * Reuses the chart's last data set, which setChartData makes the highlight set, when the chart
 * still holds data. Otherwise it creates an empty set that draws only a ringed circle, with no
 * values, icons or highlight lines.
 */
private fun createHighlightDataSet(context: Context, lineChart: LineChart): LineDataSet {
    val lastDataSet = lineChart.data?.takeIf { it.dataSetCount > 0 }?.run { getDataSetByIndex(dataSetCount - 1) as LineDataSet }
    return lastDataSet ?: LineDataSet(emptyList<Entry>(), "").apply {
        setDrawCircles(true)
        setCircleColor(ContextCompat.getColor(context, ColorResources.graphColor1))
        circleRadius = 5f
        setDrawCircleHole(true)
        circleHoleRadius = 2f
        circleHoleColor = ContextCompat.getColor(context, ColorResources.backgroundCard)
        setDrawHighlightIndicators(false)
        setDrawValues(false)
        setDrawIcons(false)
    }
}

// Points without a value are mapped to -1 and left out of the chart.
private fun List<TimeSeriesPoint>.getChartEntries(): List<Entry> =
    mapIndexed { index, point -> Entry(index.toFloat(), point.value ?: -1f) }.filter { it.y != -1f }.toList()

/**
 * Every index maps to its point, including points without a value. The marker looks points up by
 * an entry's x, which keeps its original index even after getChartEntries drops points.
 */
private fun List<TimeSeriesPoint>.getMarkerValues(): Map<Float, TimeSeriesPoint> = mapIndexed { index, point ->
    index.toFloat() to point
}.toMap()

/**
 * Keyed by index like the marker map. For 10 points the keys run 0 to 9, which matches the x axis
 * range set in setOverviewChart.
 */
private fun List<TimeSeriesPoint>.getXAxisValues(): Map<Float, String> = mapIndexed { index, point ->
    index.toFloat() to point.formattedTime
}.toMap()

private fun LineChart.setChartData(data: List<Entry>, highlightDataSet: LineDataSet) {
    val context = context
    val dataSet = LineDataSet(data, "").apply {
        mode = LineDataSet.Mode.LINEAR

        color = ContextCompat.getColor(context, ColorResources.graphColor1)
        lineWidth = LINE_WIDTH
        setDrawValues(false)
        setDrawIcons(false)
        setDrawCircles(true)
        setCircleColor(ContextCompat.getColor(context, ColorResources.graphColor1))
        setDrawCircleHole(false)
        setDrawVerticalHighlightIndicator(true)
        setDrawHorizontalHighlightIndicator(false)
        enableDashedHighlightLine(5f, 10f, 0f)
        highlightLineWidth = HIGHLIGHT_LINE_WIDTH
        highLightColor = ContextCompat.getColor(context, ColorResources.graphColor1)
        setDrawFilled(true)
        setFillFormatter { _, _ -> axisLeft.p() }
        fillDrawable = ContextCompat.getDrawable(context, MapPinDrawables.bg_gradient_blue)
    }

    // The highlight set must come last so that createHighlightDataSet finds it at the last index
    // on a later call. It is also drawn over the line.
    val dataSets: ArrayList<ILineDataSet?> = arrayListOf(dataSet, highlightDataSet)

    val lineData = LineData(dataSets)
    this@setChartData.data = lineData
    invalidate()
}

fun setOverviewChart(lineChart: LineChart, points: List<TimeSeriesPoint>?): LineChart = lineChart.apply {
    // Old values are emptied before the new points are bound.
    if ((data?.dataSetCount ?: 0) > 0) {
        data?.clearValues()
    }

    if (points != null) {
        val highlightDataSet = createHighlightDataSet(lineChart.context, lineChart)

        // The listener holds this highlight set. Selecting a point puts that one entry in the set
        // so its circle is drawn, and deselecting empties the set.
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                highlightDataSet.values = listOf(entry)
            }

            override fun onNothingSelected() {
                highlightDataSet.values = emptyList()
            }
        })

        setExtraOffsets(CHART_OFFSET_START, 0f, CHART_OFFSET_END, CHART_OFFSET_BOTTOM)

        setDrawGridBackground(false)
        setScaleEnabled(false)
        setTouchEnabled(true)
        description.isEnabled = false
        isDragEnabled = true
        legend.isEnabled = false
        legend.setTextColor(ContextCompat.getColor(lineChart.context, ColorResources.textDefault))

        // Entries skip points without a value, e.g. values 3, null, 5 give entries at x 0 and 2.
        // The label and marker maps still keep all three indices.
        val chartEntries = points.getChartEntries()
        val xAxisValues = points.getXAxisValues()
        val markerValues = points.getMarkerValues()

        val marker = OverviewChartMarker(lineChart.context, LayoutResources.chart_marker_spo, markerValues)
        marker.chartView = lineChart
        lineChart.marker = marker

        xAxis.apply {
            textColor = ContextCompat.getColor(lineChart.context, ColorResources.textDefault)
            yOffset = X_LABEL_OFFSET
            textSize = LABEL_FONT_SIZE
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = XAxisValueFormatter(xAxisValues)
            labelRotationAngle = X_LABEL_ANGLE
            setLabelCount(X_LABEL_COUNT, true)
            setDrawGridLines(false)
            axisMinimum = 0f
            // The axis spans the full index range, so skipped points leave a gap instead of
            // shifting later points left; e.g. 5 points give an axis from 0 to 4.
            axisMaximum = xAxisValues.size.toFloat() - 1f
        }

        axisLeft.apply {
            isEnabled = false
        }

        axisRight.apply {
            textColor = ContextCompat.getColor(lineChart.context, ColorResources.textDefault)
            lineChart.setNoDataTextColor(ContextCompat.getColor(lineChart.context, ColorResources.textDefault))
            xOffset = Y_LABEL_OFFSET
            textSize = LABEL_FONT_SIZE
            valueFormatter = YAxisValueFormatter()
            setLabelCount(Y_LABEL_COUNT, true)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            setDrawAxisLine(false)
        }

        // Drops any highlight left from the earlier data before the new entries are set.
        highlightValues(emptyArray())
        setChartData(chartEntries, highlightDataSet)
    } else {
        // With no points, the chart is emptied.
        clear()
    }
}
