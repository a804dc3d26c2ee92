/*
 * Shows a popup above a highlighted chart point with that point's time, formatted value and count.
 * The point is found by the entry's x value in an index-keyed map built from the same dataset.
 */
package se.torlenor.android.v2.resultlist.sections.soldoverview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import se.torlenor.android.R
import se.torlenor.android.domain.dtos.TimeSeriesPoint

@SuppressLint("ViewConstructor")
class OverviewChartMarker(context: Context,
                          layoutResource: Int,
                          private val markerValues: Map<Float, TimeSeriesPoint>) : MarkerView(context, layoutResource) {

    /**
     * Views are looked up in the inflated layout the first time refreshContent uses them.
     */
    private val tvDate: TextView by lazy { findViewById<TextView>(R.id.chart_marker_date) }
    private val tvPrice: TextView by lazy { findViewById<TextView>(R.id.chart_marker_price) }
    private val tvCount: TextView by lazy { findViewById<TextView>(R.id.chart_marker_count) }

    override fun getOffset(): MPPointF {
        // Centers the marker horizontally and lifts it 1.2 times its height above the point, so a
        // 100x40 marker gets (-50, -48).
        return MPPointF((-(width / 2)).toFloat(), (-height * 1.2).toFloat())
    }

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // When no point matches entry.x, the text views keep whatever they showed before.
        markerValues[entry.x]?.let { markerData ->
            tvDate.apply {
                text = markerData.formattedTime
                // The date's visibility is copied from the marker view's own visibility.
                visibility = this@OverviewChartMarker.visibility
            }

            tvPrice.text = markerData.formattedValue
            tvCount.text = context.getString(R.string.sold_price_overview_marker_count, markerData.count)
        }

        // The base call comes after the texts are set, so the marker is measured with its new
        // content.
        super.refreshContent(entry, highlight)
    }
}
