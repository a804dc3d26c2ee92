/*
 * Formats chart axis values. With an x map, it turns an index into a month label; without one, it
 * formats the value as a price, split by housing form the same way ChartMarker does.
 */
package se.torlenor.android.v2.sections.pricetrend.view

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import se.torlenor.android.R
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.extensions.isHouse
import se.torlenor.android.domain.extensions.isVacationHouse

class StringChartAxisMapper(
    val xValues: Map<Float, String>? = null,
    val context: Context,
    val housingForm: HousingFormEnum?
) : ValueFormatter() {

    /**
     * Even indexes are looked up directly; others are first rounded with rint, so 2.5 becomes 2f
     * and 3.4 becomes 3f. Keys with no entry give an empty label.
     */
    override fun getFormattedValue(index: Float) = xValues?.let { values ->
        if (index % 2 == 0f) {
            values[index] ?: ""
        } else {
            values[Math.rint(index.toDouble()).toFloat()] ?: ""
        }
    } ?: formatValue(value = index, housingForm = housingForm, context = context)

    fun formatValue(
        value: Float?,
        housingForm: HousingFormEnum?,
        context: Context
    ) = if (housingForm.isHouse() || housingForm.isVacationHouse()) {
        context.getString(
            R.string.price_trend_kt,
            "%.2f".format(value)
        )
    } else {
        context.getString(
            R.string.square_meter_price_value_format,
            value?.toInt()?.let { with(NumberFormats) { it.formatThousands() } }
        )
    }
}
