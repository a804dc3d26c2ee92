/*
 * Formats chart values in millions; 2500000f becomes "2.5 mkr".
 */
package unnamed
import com.github.mikephil.charting.formatter.ValueFormatter as AxisValueFormatter

class MarkerValueFormatter : AxisValueFormatter() {
    override fun getFormattedValue(value: Float) = "%.1f mkr".format(value / 1000_000)
}
