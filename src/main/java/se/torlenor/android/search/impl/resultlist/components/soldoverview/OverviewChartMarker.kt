/*
 * Shows a popup above the touched chart point with its date, price and count, looked up by the
 * entry's x index in the map passed in; refreshContent fills the text views, then hands over to
 * the base class.
 */
package se.torlenor.android.search.impl.resultlist.components.soldoverview

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import se.torlenor.android.search.impl.R
import unnamed.TimeSeriesPoint

class OverviewChartMarker(
    context: Context,
    layoutResource: Int,
    private val markerValues: Map<Float, TimeSeriesPoint>
) : MarkerView(context, layoutResource) {

    private val tvDate: TextView by lazy { findViewById(R.id.chart_marker_date) }
    private val tvPrice: TextView by lazy { findViewById(R.id.chart_marker_price) }
    private val tvCount: TextView by lazy { findViewById(R.id.chart_marker_count) }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally on the point and lifts it 1.2 of its own height above
        // it; a 200x100 view gets offset (-100, -120).
        return MPPointF(-(width / 2).toFloat(), (-height * 1.2).toFloat())
    }

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // An x with no entry in the map leaves the previous texts showing.
        markerValues[entry.x]?.let {
            tvDate.text = it.formattedTime
            tvDate.visibility = this.visibility
            tvPrice.text = it.formattedValue
            tvCount.text = context.getString(R.string.sold_price_overview_marker_count, it.count)
        }

        super.refreshContent(entry, highlight)
    }
}
