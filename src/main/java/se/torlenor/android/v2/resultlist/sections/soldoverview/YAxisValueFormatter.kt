/*
 * Formats chart y-axis values as prices using the shared NumberFormats price formatting.
 */
package se.torlenor.android.v2.resultlist.sections.soldoverview

import com.github.mikephil.charting.formatter.ValueFormatter
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats

class YAxisValueFormatter() : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = with(NumberFormats) { value.formatPrice() }
}
