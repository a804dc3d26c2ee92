/*
 * Shows a tooltip above the selected chart point with the month label and the price. The month
 * comes from the same index-to-month map that the chart's x-axis uses. For a house or vacation
 * house, the price is the value with two decimals in the price_trend_kt string; otherwise it is
 * the value cut to an integer, with thousands grouping, as a square-meter price.
 */
package se.torlenor.android.v2.sections.pricetrend.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import se.torlenor.android.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.extensions.isHouse
import se.torlenor.android.domain.extensions.isVacationHouse

@SuppressLint("ViewConstructor")
class ChartMarker(
    context: Context?,
    layoutResource: Int,
    val housingForm: HousingFormEnum?,
    private val xValues: Map<Float, String>? = null
) : MarkerView(context, layoutResource) {

    private val date: TextView by lazy { findViewById<TextView>(R.id.chart_marker_date) }
    private val price: TextView by lazy { findViewById<TextView>(R.id.chart_marker_price) }

    /**
     * Centers the marker horizontally on the point and lifts it 1.2 times its own height, so the
     * tooltip sits above the point instead of on it.
     */
    override fun getOffset() =
        MPPointF(-(width / 2).toFloat(), (-height * 1.2).toFloat())

    override fun refreshContent(entry: Entry, highlight: Highlight) {
        xValues?.let {
            // Keys are entry indexes as floats (0f, 1f, …), so entry.x finds its month directly;
            // an x with no key leaves the date blank.
            date.text = it[entry.x]
            date.visibility = visibility
        }

        price.text = if (!housingForm.isHouse() && !housingForm.isVacationHouse()) {
            context.getString(
                R.string.square_meter_price_value_format,
                with(NumberFormats) { entry.y.toInt().formatThousands() }
            )
        } else {
            context.getString(
                R.string.price_trend_kt,
                "%.2f".format(entry.y)
            )
        }

        super.refreshContent(entry, highlight)
    }
}
