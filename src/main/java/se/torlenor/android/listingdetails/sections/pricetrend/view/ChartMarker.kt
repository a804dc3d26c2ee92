/*
 * Fills a chart marker's two text views for a highlighted data point: a date label looked up by
 * the entry's x value, and a price whose format depends on the trend type. The superclass refresh
 * runs only after both texts are set.
 */
package se.torlenor.android.listingdetails.sections.pricetrend.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.MPPointF
import gn.R
import iq.PriceFormatter
import se.torlenor.android.domain.models.PriceTrendType
import u5.h_2
import x5.c_2

@SuppressLint("ViewConstructor")
class ChartMarker(
    context: Context?,
    layoutResource: Int,
    private val priceTrendType: PriceTrendType?,
    private val xValues: Map<Float, String>? = null,
) : h_2(context, layoutResource) {

    /**
     * Both views are looked up on first use in refreshContent, not at construction.
     */
    private val date: TextView by lazy { findViewById(R.id.chart_marker_date) }
    private val price: TextView by lazy { findViewById(R.id.chart_marker_price) }

    // Centers the marker horizontally and places it above the highlighted point.
    override fun getOffset(): MPPointF {
        // For a 100×50 marker the offset is (-50, -60), so the extra 0.2 of height leaves a small
        // gap above the point.
        return MPPointF((-(width / 2)).toFloat(), (-height * 1.2).toFloat())
    }

    override fun refreshContent(entry: Entry, highlight: c_2) {
        // The lookup needs an exact float key match; a missing key sets null text, and a null map
        // leaves the date view untouched.
        xValues?.let {
            date.text = it[entry.x]
            date.visibility = visibility
        }
        // Average sold price keeps two decimals (12.345 becomes "12.35"); any other type,
        // including null, truncates y to Int first (45678.9 becomes 45678).
        price.text = if (priceTrendType == PriceTrendType.AVERAGE_SOLD_PRICE) {
            context.getString(R.string.price_trend_kt, "%.2f".format(entry.y))
        } else {
            context.getString(R.string.square_meter_price_value_format, PriceFormatter.formatPrice(entry.y.toInt()))
        }
        return super.refreshContent(entry, highlight)
    }
}
