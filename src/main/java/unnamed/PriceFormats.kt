/*
 * Number-to-text helpers using a comma decimal separator and, in the grouped variant, a space as
 * thousands separator, with at most one fraction digit. Two shared DecimalFormat instances are
 * configured once through the extension functions at the end. The area and room helpers go through
 * appendUnit, which returns an empty string for zero or negative values.
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormats {

    val spaceGrouped: DecimalFormat = DecimalFormat().apply {
        withSpaceGrouping()
        maximumFractionDigits = 1
    }

    val ungrouped: DecimalFormat = DecimalFormat().apply {
        withoutGrouping()
        maximumFractionDigits = 1
    }

    fun formatPlain(value: Double): String {
        return ungrouped.format(value)
    }

    fun formatFloat(value: Float): String = spaceGrouped.format(value)

    fun formatFloatValue(floatValue: Float): String {
        return spaceGrouped.format(floatValue)
    }

    fun formatArea(area: Double, unit: String = "m²"): String {
        return appendUnit(ungrouped, area, unit)
    }

    fun formatArea(area: Float, unit: String = "m²"): String {
        return appendUnit(ungrouped, area, unit)
    }

    fun formatRooms(rooms: Double, unit: String = "rum"): String {
        return appendUnit(spaceGrouped, rooms, unit)
    }

    fun formatRooms(rooms: Float, unit: String = "rum"): String {
        return appendUnit(spaceGrouped, rooms, unit)
    }

    fun formatInt(value: Int): String {
        // "%,d" in Locale.US groups with commas, which are then swapped for spaces, so 1234567
        // becomes "1 234 567" and -1234 becomes "-1 234".
        return String.format(Locale.US, "%,d", value).replace(',', ' ')
    }

    fun formatLong(value: Long): String {
        return String.format(Locale.US, "%,d", value).replace(',', ' ')
    }

    /** An amount in cents as whole kronor: 123456700 becomes "1 234 567 kr". */
    fun formatAmount(amountInCents: Long): String = formatLong(amountInCents / 100) + " kr"

    fun appendUnit(decimalFormat: DecimalFormat, number: Double, unit: String): String {
        // Only positive numbers get text; for example formatArea(80.3) gives "80,3 m²", while 0.0
        // or a negative number gives "".
        return if (number > 0.0) {
            "${decimalFormat.format(number)} $unit"
        } else {
            ""
        }
    }

    fun appendUnit(decimalFormat: DecimalFormat, number: Float, unit: String): String {
        return if (number > 0.0f) {
            "${decimalFormat.format(number)} $unit"
        } else {
            ""
        }
    }

    fun formatCount(count: Int): String {
        // For example, 999 gives "999" and 1000 gives "1000+"; the actual count is kept in the
        // text.
        return if (count >= 1000) "$count+" else count.toString()
    }

    /**
     * Sets up with space separator and decimal separator, e.g. 80,3
     */
    fun DecimalFormat.withSpaceGrouping(): DecimalFormat = this.apply {
        // Locale.US symbols are the base, and then only the decimal and grouping separators are
        // overridden.
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
        decimalFormatSymbols = symbols
    }

    fun DecimalFormat.withoutGrouping(): DecimalFormat = this.apply {
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            decimalSeparator = ','
        }
        isGroupingUsed = false
        decimalFormatSymbols = symbols
    }

}
