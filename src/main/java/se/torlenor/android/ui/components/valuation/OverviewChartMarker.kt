/*
 * Shows a popup for the highlighted chart point with its date and its median, high and low
 * valuation texts, and places that popup beside the point without leaving the chart. The point's x
 * value is the key into markerValues, so the keys must match the entry x positions. refreshContent
 * fills the text views before the popup is drawn. getOffsetForDrawingAtPoint then puts the popup
 * to the right of the point, or to its left if it would overflow, and clamps it vertically.
 */
package se.torlenor.android.ui.components.valuation

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import se.torlenor.android.R
import se.torlenor.android.domain.dtos.ValuationTimeSeries

/**
 * Wrapper around [MarkerView] to handle the rendering of points in chart.
 *
 * @param context pass the context object
 * @param layoutResource provide the layout containing marker view
 */
class OverviewChartMarker(
    context: Context,
    layoutResource: Int,
    private val markerValues: Map<Float, ValuationTimeSeries>
) : MarkerView(context, layoutResource) {

    private val tvDate: TextView by lazy { findDateView() }
    private val tvMediumPrice: TextView by lazy { findMediumPriceView() }
    private val tvHighPrice: TextView by lazy { findHighPriceView() }
    private val tvLowCount: TextView by lazy { findLowPriceView() }

    private fun findDateView() = findViewById<TextView>(R.id.chart_marker_date)
    private fun findHighPriceView() = findViewById<TextView>(R.id.chart_marker_high_price)
    private fun findLowPriceView() = findViewById<TextView>(R.id.chart_marker_low_price)
    private fun findMediumPriceView() = findViewById<TextView>(R.id.chart_marker_medium_price)

    /**
     * The default offset centres the popup horizontally above the point, so width 100 and height
     * 40 give (-50, -40).
     */
    override fun getOffset() = MPPointF(-(width / 2).toFloat(), -height.toFloat())

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // The getter builds a new MPPointF here, which is then overwritten with the computed
        // offset.
        val offset = offset

        val width = width.toFloat()
        val height = height.toFloat()
        val offsetFromPoint = 10f
        // The popup starts 10 px right of the point, centred on it vertically. Example: posX 300,
        // width 120, chart width 400 gives left 310, and 310 + 120 > 400, so left becomes 300 -
        // 120 - 10 = 170 and offset.x is -130.
        var left = posX + offsetFromPoint
        var top = posY - height / 2

        // With no chart view attached, both limits are 0.
        val chartWidth = chartView?.width ?: 0
        val chartHeight = chartView?.height ?: 0

        if (left + width > chartWidth) {
            // draw marker to the left of the data point
            left = posX - width - offsetFromPoint
        } else if (left < 0) {
            // clamp to the left edge of the available area
            left = 0f
        }

        if (top + height > chartHeight) {
            // move to the height of the available area
            top = chartHeight - height
        } else if (top < 0) {
            // clamp to the top edge of the available area
            top = 0f
        }

        // The absolute position is turned back into an offset relative to the point.
        offset.x = left - posX
        offset.y = top - posY
        return offset
    }

    override fun refreshContent(dataPoint: Entry, highlight: Highlight) {
        // If no series matches the x value, the views keep the text from the previous highlight.
        markerValues[dataPoint.x]?.let {
            tvDate.text = formatToDateLabel(it.soldAt)
            tvMediumPrice.text = context.getString(
                R.string.my_home_historical_valuation_marker_median_price,
                it.range.point.formatted,
                it.range.point.quantifier
            )
            tvHighPrice.text = context.getString(
                R.string.my_home_historical_valuation_marker_high_price,
                it.range.upper.formatted,
                it.range.upper.quantifier
            )
            tvLowCount.text = context.getString(
                R.string.my_home_historical_valuation_marker_low_price,
                it.range.lower.formatted,
                it.range.lower.quantifier
            )
        }

        // This runs after the texts are set, so the parent updates the view with the new content.
        super.refreshContent(dataPoint, highlight)
    }
}
