/*
 * Binds price-trend data into a LineChart through data binding. setPriceTrendLineChart clears and
 * styles the chart, then checks that the selected period has a value for the housing form. It then
 * keeps the trailing time periods for that period and turns them into entries and x labels for
 * setPriceTrendData. After data is set, the chart holds two data sets: the price line, then a
 * highlight set whose entry follows the user's selection. createHighlightDataSet reuses that last
 * set on rebind, so the new selection listener and the drawn chart share it.
 */
package se.torlenor.android.v2.sections.pricetrend.view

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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import se.torlenor.android.R
import se.torlenor.android.apollo.fragment.GraphPriceTrend
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.domain.extensions.isHouse
import se.torlenor.android.domain.extensions.isVacationHouse

private const val CHART_OFFSET_START = 24f
private const val CHART_OFFSET_END = 32f
private const val LABEL_OFFSET = 8f
private const val LABEL_FONT_SIZE = 12f
private const val CIRCLE_RADIUS = 4f
/**
 * Index constants for selectedMonthlyChange, each paired with a count of trailing periods to keep:
 * 7 points span 6 monthly steps and 13 points span 12.
 */
const val PRICE_TREND_6_M = 0
const val MONTHS_6 = 7

const val PRICE_TREND_12_M = 1
const val MONTHS_12 = 13

const val PRICE_TREND_36_M = 2
const val MONTHS_36 = 36

@BindingAdapter(
    requireAll = false,
    value = ["priceTrend", "selectedMonthlyChange", "housingFormEnum"]
)
fun setPriceTrendLineChart(
    lineChart: LineChart,
    priceTrend: GraphPriceTrend?,
    selectedMonthlyChange: Int?,
    housingForm: HousingFormEnum?
) = lineChart.apply {
    // Empties the values of every existing set, including the highlight set about to be reused, so
    // a rebind never shows stale points.
    data?.run {
        if (dataSetCount > 0) {
            clearValues()
        }
    }

    val context = context
    // Must run before new data is set, because it reads the chart's current last data set.
    val highlightDataSet = createHighlightDataSet(context, lineChart)

    setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onNothingSelected() {
            highlightDataSet.values = emptyList()
        }

        override fun onValueSelected(e: Entry?, h: Highlight?) {
            // Replaces the highlight set's values with just the selected entry, which is then
            // drawn as a circle with a white hole.
            highlightDataSet.values = listOf(e)
        }
    })

    setExtraOffsets(CHART_OFFSET_START, 0f, CHART_OFFSET_END, 0f)
    setDrawGridBackground(false)
    setScaleEnabled(false)
    setTouchEnabled(true)
    description.isEnabled = false
    isDragEnabled = false
    legend.isEnabled = false

    val timePeriods = priceTrend?.timePeriods
    // Styling is already applied and old values cleared, so with missing input the chart simply
    // shows nothing new.
    if (priceTrend == null || timePeriods == null || selectedMonthlyChange == null) {
        return@apply
    }

    // Perform validation for selected monthly change
    val isMonthlyChangeValid =
        isMonthlyChangeValid(selectedMonthlyChange, housingForm, priceTrend)

    // An empty entry list still installs both sets, so the highlight set stays last for the next
    // bind.
    if (!isMonthlyChangeValid) {
        setPriceTrendData(lineChart, emptyList(), highlightDataSet)
        return@apply
    }

    val dataSet = getDataSet(
        timePeriods,
        selectedMonthlyChange,
        housingForm
    )

    val entries = getChartEntries(dataSet, housingForm)
    val xAxisValues = getXAxisValues(dataSet)

    // Giving the marker the chart view lets it read the chart's size when placing itself.
    marker = ChartMarker(
        context,
        R.layout.chart_value_tooltip,
        housingForm,
        xAxisValues
    ).also { it.chartView = lineChart }

    // Configure X-Axis
    xAxis.apply {
        yOffset = LABEL_OFFSET
        textSize = LABEL_FONT_SIZE
        position = XAxis.XAxisPosition.BOTTOM
        valueFormatter = StringChartAxisMapper(xAxisValues, context, housingForm)
        labelRotationAngle = resources.getInteger(R.integer.price_trend_x_axis_label_angle).toFloat()
        // The true flag forces exactly this many labels: 8 for 36 months, otherwise 7.
        setLabelCount(getLabelCount(selectedMonthlyChange), true)
        setDrawGridLines(false)
    }

    // Configure Y-Axis
    lineChart.axisLeft.apply {
        isEnabled = false
    }

    lineChart.axisRight.apply {
        xOffset = -16f
        yOffset = -8f
        textSize = LABEL_FONT_SIZE
        // No x map here, so the mapper falls through to price formatting for the right-axis
        // labels.
        valueFormatter = StringChartAxisMapper(context = context, housingForm = housingForm)
        setLabelCount(resources.getInteger(R.integer.price_trend_y_axis_label_count), true)
        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        setDrawAxisLine(false)
    }

    // Clear any previous selection
    highlightValues(emptyArray())
    setPriceTrendData(lineChart, entries, highlightDataSet)
}

/**
 * Reuses the last data set when one exists, because setPriceTrendData always puts the highlight
 * set last. Otherwise it builds an empty set drawn only as circles, with no value text or
 * highlight lines.
 */
private fun createHighlightDataSet(
    context: Context,
    lineChart: LineChart
) = if (
    lineChart.data != null &&
    lineChart.data.dataSetCount > 0
) {
    val index = lineChart.data.dataSetCount - 1
    lineChart.data.getDataSetByIndex(index) as LineDataSet
} else {
    LineDataSet(emptyList(), "").apply {
        setDrawCircles(true)
        setCircleColor(ContextCompat.getColor(context, R.color.torlenor_h3))
        circleRadius = CIRCLE_RADIUS
        setDrawCircleHole(true)
        circleHoleRadius = CIRCLE_RADIUS / 2
        setCircleHoleColor(ContextCompat.getColor(context, R.color.white))
        setDrawValues(false)
        setDrawHighlightIndicators(false)
    }
}

/**
 * Uses the same housing-form split as the rest of the file: square-meter price for most forms,
 * average sold price for houses and vacation houses. A null list or entry gives false.
 */
private fun isMonthlyChangeValid(
    selectedMonthlyChange: Int,
    housingForm: HousingFormEnum?,
    priceTrend: GraphPriceTrend
) = if (!housingForm.isHouse() && !housingForm.isVacationHouse()) {
    priceTrend.monthlyChange
        ?.get(selectedMonthlyChange)
        ?.squareMeterPriceInSek != null
} else {
    priceTrend.monthlyChange
        ?.get(selectedMonthlyChange)
        ?.averageSoldPrice != null
}

private fun getDataSet(
    timePeriods: List<GraphPriceTrend.TimePeriod>,
    selectedMonthlyChange: Int,
    housingForm: HousingFormEnum?
): List<GraphPriceTrend.TimePeriod> {
    // Any other index keeps every period. For example, 36 with 50 periods keeps the last 36.
    val itemCount = when (selectedMonthlyChange) {
        PRICE_TREND_6_M -> MONTHS_6
        PRICE_TREND_12_M -> MONTHS_12
        PRICE_TREND_36_M -> MONTHS_36
        else -> timePeriods.size
    }

    // Filtering runs after takeLast, so a dropped period shortens the chart rather than pulling in
    // an older month.
    return timePeriods
        .takeLast(itemCount)
        .filter {
            if (!housingForm.isHouse() && !housingForm.isVacationHouse()) {
                it.averageSquareMeterPrice != null && it.averageSquareMeterPriceInSek != null
            } else {
                it.averageKtPrice != null
            }
        }
}

/**
 * Keys come from list positions in the same filtered list as getChartEntries, so each entry's x
 * matches its month.
 */
private fun getXAxisValues(timePeriods: List<GraphPriceTrend.TimePeriod>) = timePeriods
    .mapIndexed { index, timePeriod ->
        index.toFloat() to timePeriod.month
    }.toMap()

private fun getChartEntries(
    timePeriods: List<GraphPriceTrend.TimePeriod>,
    housingForm: HousingFormEnum?
) = timePeriods
    .mapIndexed { index, priceTrend ->
        Entry(
            index.toFloat(),
            if (housingForm.isHouse() || housingForm.isVacationHouse()) {
                // The list from getDataSet has already dropped null prices, so the 0f fallback
                // does not occur for it.
                priceTrend.averageKtPrice?.toFloat() ?: 0f
            } else {
                priceTrend.averageSquareMeterPrice?.toFloat() ?: 0f
            }
        )
    }.toList()

/**
 * MONTHS_6 doubles here as a label count of 7.
 */
private fun getLabelCount(selectedMonthlyChange: Int) = if (selectedMonthlyChange == PRICE_TREND_36_M) {
    8
} else {
    MONTHS_6
}

/**
 * Builds the filled price line and installs it together with the highlight set. The highlight set
 * is added second, which createHighlightDataSet relies on to find it.
 */
private fun setPriceTrendData(
    priceTrendLineChart: LineChart,
    yValues: List<Entry>,
    highlightedDataSet: LineDataSet
) {
    val context = priceTrendLineChart.context

    val chartDataSet = LineDataSet(yValues, "").apply {
        color = ContextCompat.getColor(context, R.color.torlenor_h3)
        lineWidth = context.resources.getInteger(R.integer.price_trend_chart_line_width)
            .toFloat()
        setDrawHighlightIndicators(false)
        setDrawValues(false)
        setDrawCircleHole(false)
        setDrawIcons(false)
        setDrawCircles(true)
        setCircleColor(ContextCompat.getColor(context, R.color.torlenor_h3))
        setDrawFilled(true)
        fillFormatter =
            IFillFormatter { _, _ -> priceTrendLineChart.axisLeft.axisMinimum }
        fillDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_blue)
    }

    val dataSets = arrayListOf(
        chartDataSet,
        highlightedDataSet
    )

    priceTrendLineChart.data = LineData(dataSets)
    // Forces a redraw with the new data.
    priceTrendLineChart.invalidate()
}
