/*
 * Formats chart x-axis values as indexes into labels, showing text only at indexes 2, 5, 8 and 11.
 */
package se.torlenor.android.ui.components.valuation

import com.github.mikephil.charting.formatter.ValueFormatter as AxisValueFormatter

class IndexXAxisValueFormatter(private val labels: List<String>) : AxisValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // toInt truncates, so 5.7 becomes 5. Indexes that are out of range or not selected produce
        // an empty string.
        val index = value.toInt()
        val isEveryThirdMonth = index == 2 || index == 5 || index == 8 || index == 11
        return when {
            isEveryThirdMonth && index in labels.indices -> labels[index]
            else -> ""
        }
    }
}
