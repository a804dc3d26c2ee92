package unnamed

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/**
 * Y-axis labels of the valuation graph: kronor in millions with one decimal, e.g. 3 150 000 gives
 * "3,2 mkr".
 */
class ValuationAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        String.format(Locale("sv", "SE"), "%.1f mkr", value / 1_000_000f)
}
