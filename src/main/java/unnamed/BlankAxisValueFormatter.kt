package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Leaves every axis label empty; the chart's marker shows the values instead.
 */
class BlankAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = ""
}
