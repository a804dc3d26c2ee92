/*
 * Binds a list of time-series points to a line chart, using each point's list index as its x
 * value. The chart entries, the x-axis labels and the marker lookup all key on that same float
 * index. The adapter styles the chart and installs a marker and a selection listener. It then
 * passes a main data set and a separate highlight data set to setChartData. Selecting an entry
 * copies it into the highlight set, which draws a ringed circle over that point.
 */
package se.torlenor.android.v2.resultlist.sections.soldoverview

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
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
import se.torlenor.android.R
import se.torlenor.android.domain.dtos.TimeSeriesPoint

private const val X_LABEL_OFFSET = 8f
private const val Y_LABEL_OFFSET = 6f

private const val CHART_OFFSET_START = 16f
private const val CHART_OFFSET_END = 10f
private const val CHART_OFFSET_BOTTOM = 8f

private const val X_LABEL_COUNT = 8
private const val Y_LABEL_COUNT = 4

private const val LINE_WIDTH = 2f
private const val HIGHLIGHT_LINE_WIDTH = 1f

private const val X_LABEL_ANGLE = -90f

private const val LABEL_FONT_SIZE = 12f

@BindingAdapter("set_overview_chart_dataset")
fun setOverviewChart(lineChart: LineChart, dataset: List<TimeSeriesPoint>?): LineChart {
    lineChart.data.apply {
        // Clear values left in the chart from a previous dataset
        if (this != null && dataSetCount > 0)
            clearValues()
    }

    // A null dataset clears the chart and skips all setup. An empty list is not caught here, and
    // its x-axis maximum works out to -1.
    if (dataset == null) {
        lineChart.clear()
        return lineChart
    }

    val context = lineChart.context
    // This runs before setChartData replaces chart.data, because it may take the last data set
    // still held by the chart.
    val highlightDataSet = createHighlightDataSet(context, lineChart)

    lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            // The selected entry becomes the only value of the highlight data set, so only that
            // point gets the ringed circle.
            highlightDataSet.values = listOf(e)
        }

        override fun onNothingSelected() {
            // Emptying the highlight set removes the ringed circle when the selection is cleared.
            highlightDataSet.values = emptyList()
        }
    })

    lineChart.setExtraOffsets(CHART_OFFSET_START, 0f, CHART_OFFSET_END, CHART_OFFSET_BOTTOM)
    lineChart.setDrawGridBackground(false)
    lineChart.setScaleEnabled(false)
    lineChart.setTouchEnabled(true)
    lineChart.description.isEnabled = false
    lineChart.isDragEnabled = true
    lineChart.legend.isEnabled = false

    val chartEntries: List<Entry> = getChartEntries(dataset)
    val xAxisValues = getXAxisValues(dataset)
    val chartMarkerValues = getMarkerValues(dataset)

    // The marker resolves a highlighted entry through an index-keyed map, so its keys must use the
    // same indexing as getChartEntries.
    val marker = OverviewChartMarker(context,
                                     R.layout.chart_marker_spo,
                                     chartMarkerValues)
    marker.chartView = lineChart
    lineChart.marker = marker

    lineChart.xAxis.apply {
        yOffset = X_LABEL_OFFSET
        textSize = LABEL_FONT_SIZE
        position = XAxis.XAxisPosition.BOTTOM
        valueFormatter =
            XAxisValueFormatter(xAxisValues)
        labelRotationAngle = X_LABEL_ANGLE
        setLabelCount(X_LABEL_COUNT, true)
        setDrawGridLines(false)
        axisMinimum = 0f
        // The x range runs from index 0 to the last index, so 12 points give 0..11. Indices
        // dropped for null values still take up room on the axis.
        axisMaximum = (dataset.size - 1).toFloat()
    }

    // The left axis is hidden but still defines the fill baseline used in setChartData.
    lineChart.axisLeft.isEnabled = false

    lineChart.axisRight.apply {
        xOffset = Y_LABEL_OFFSET
        textSize = LABEL_FONT_SIZE
        valueFormatter =
            YAxisValueFormatter()
        setLabelCount(Y_LABEL_COUNT, true)
        position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        setDrawAxisLine(false)
    }

    // Clears any highlight left over from the earlier data before the new data is set.
    lineChart.highlightValues(emptyArray())
    setChartData(lineChart, chartEntries, highlightDataSet)

    return lineChart
}

/**
 * Builds the styled main data set and installs it together with the highlight set as the chart's
 * data, then redraws.
 */
private fun setChartData(chart: LineChart, entries: List<Entry>, highlightDataSet: LineDataSet) {
    val context = chart.context

    val dataSet = LineDataSet(entries, "").apply {

        // line style
        mode = LineDataSet.Mode.LINEAR
        color = ContextCompat.getColor(context, R.color.torlenor_h3)
        lineWidth = LINE_WIDTH
        setDrawValues(false)
        setDrawIcons(false)

        // circle style
        setDrawCircles(true)
        circleColor = ContextCompat.getColor(context, R.color.torlenor_h3)
        setDrawCircleHole(false)

        // highlight style
        setDrawVerticalHighlightIndicator(true)
        setDrawHorizontalHighlightIndicator(false)
        enableDashedHighlightLine(5f, 10f, 0f)
        highlightLineWidth = HIGHLIGHT_LINE_WIDTH
        highLightColor = ContextCompat.getColor(context, R.color.torlenor_h3)

        // fill style
        setDrawFilled(true)
        // The fill area reaches down to the hidden left axis's minimum, not to a fixed zero.
        fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
        fillDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_blue)
    }

    // The highlight set must stay last, because createHighlightDataSet picks the chart's last data
    // set when data is present.
    val lineDataSets = arrayListOf<ILineDataSet>(dataSet, highlightDataSet)
    chart.data = LineData(lineDataSets)
    chart.invalidate()
}

/**
 * The keys are float indices matching Entry.x, so the marker can find a point from the highlighted
 * entry.
 */
private fun getMarkerValues(dataset: List<TimeSeriesPoint>) =
    dataset.mapIndexed { index, point -> index.toFloat() to point }.toMap()

private fun getXAxisValues(dataset: List<TimeSeriesPoint>) =
    dataset.mapIndexed { i, point -> i.toFloat() to point.formattedTime }.toMap()

/**
 * A null value becomes -1 and is then filtered out, so values [3, null, 5] give entries (0,3) and
 * (2,5). A point whose value is exactly -1 is dropped the same way.
 */
private fun getChartEntries(dataset: List<TimeSeriesPoint>) =
    dataset
        .mapIndexed { i, point -> Entry(i.toFloat(), point.value ?: -1f) }
        .filter { it.y != -1f }

/**
 * Returns the chart's last data set when data is present. Otherwise it creates an empty set styled
 * as a ringed circle with no highlight lines or labels.
 */
private fun createHighlightDataSet(context: Context, lineChart: LineChart): LineDataSet {
    return if ((lineChart.data?.dataSetCount ?: 0) > 0) {
        // The cast requires the last data set to be a LineDataSet.
        lineChart.data?.getDataSetByIndex(lineChart.data!!.dataSetCount - 1) as LineDataSet
    } else {
        LineDataSet(emptyList<Entry>(), "").apply {
            setDrawCircles(true)
            circleColor = ContextCompat.getColor(context, R.color.torlenor_h3)
            circleRadius = 5f
            setDrawCircleHole(true)
            circleHoleRadius = 2f
            circleHoleColor = ContextCompat.getColor(context, R.color.white)
            setDrawHighlightIndicators(false)
            setDrawValues(false)
            setDrawIcons(false)
        }
    }
}
