/*
 * Shows a chart popup for a highlighted entry by looking up the entry's x value in the supplied
 * map of time-series points and writing its date, price and count into the marker layout's text
 * views.
 */
package se.torlenor.android.resultlist.sections.soldoverview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.MPPointF
import resources.R
import se.torlenor.android.domain.dtos.TimeSeriesPoint
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight

@SuppressLint("ViewConstructor")
internal class OverviewChartMarker(context: Context, layoutResource: Int, private val markerValues: Map<Float, TimeSeriesPoint>) : MarkerView(context, layoutResource) {

    private val tvDate by lazy { this.findViewById<TextView>(R.id.chart_marker_date) }
    private val tvPrice by lazy { this.findViewById<TextView>(R.id.chart_marker_price) }
    private val tvCount by lazy { this.findViewById<TextView>(R.id.chart_marker_count) }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally over the point and lifts it by 1.2 times its height; for
        // a 200×100 marker the offset is (-100, -120).
        return MPPointF((-(width / 2)).toFloat(), (-height * 1.2).toFloat())
    }

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // The lookup needs an exact float key match; when none is found the text views keep
        // whatever the previous highlight wrote.
        markerValues[entry.x]?.let { point ->
            tvDate.text = point.date
            // Copies the marker view's own visibility onto the date label.
            tvDate.visibility = visibility
            tvPrice.text = point.price
            tvCount.text = context.getString(R.string.sold_price_overview_marker_count, point.count)
        }
        super.refreshContent(entry, highlight)
    }
}
