/*
 * Formats axis values by delegating to PriceFormats.formatIndex.
 */
package unnamed

class IndexAxisFormatter : AxisValueFormatter() {
    override fun getFormattedValue(value: Float): String = PriceFormats.formatIndex(value)
}
