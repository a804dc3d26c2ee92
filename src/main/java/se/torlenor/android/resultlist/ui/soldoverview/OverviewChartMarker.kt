/*
 * A marker view drawn above a selected chart entry. It fills its date, value and count text views
 * from the point whose index key equals the entry's x.
 */
package se.torlenor.android.resultlist.ui.soldoverview

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.id as IdResources
import se.torlenor.android.domain.dtos.TimeSeriesPoint

@SuppressLint("ViewConstructor")
internal class OverviewChartMarker(context: Context, layoutResource: Int, private val markerValues: Map<Float, TimeSeriesPoint>) : MarkerView(context, layoutResource) {

    private val tvDate: TextView by lazy { findViewById(IdResources.chart_marker_date) }

    private val tvPrice: TextView by lazy { findViewById(IdResources.chart_marker_price) }

    private val tvCount: TextView by lazy { findViewById(IdResources.chart_marker_count) }

    /**
     * Centers the marker over the point and raises it by 1.2 times its height. For example, a view
     * 200 wide and 100 high gets offset (-100, -120).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), (-height * 1.2).toFloat())
    }

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // If no point matches the entry's x, the views keep their previous text.
        markerValues[entry.x]?.let { value ->
            with(value) {
                tvDate.text = formattedTime
                tvDate.visibility = this@OverviewChartMarker.visibility
                tvPrice.text = formattedValue
                tvCount.text = context.getString(FilterStringResources.sold_price_overview_marker_count, count)
            }
        }

        // The base call measures and lays out the view, so it runs after the texts are set.
        super.refreshContent(entry, highlight)
    }
}
