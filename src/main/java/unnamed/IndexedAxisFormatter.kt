/*
 * Formats chart axis values as labels by looking them up in xValues, with an empty string for
 * values that have no entry.
 */
package unnamed
import com.github.mikephil.charting.formatter.ValueFormatter as AxisValueFormatter

class IndexedAxisFormatter(private val xValues: Map<Float, String>) : AxisValueFormatter() {

    override fun getFormattedValue(index: Float): String {

        // Even values are looked up as given. Other values are rounded to the nearest whole
        // number, with ties going to even, so 2.5 looks up 2.0.
        return if (index % 2 == 0f) {
            xValues[index] ?: ""
        } else {
            xValues[Math.rint(index.toDouble()).toFloat()] ?: ""
        }

    }

}
