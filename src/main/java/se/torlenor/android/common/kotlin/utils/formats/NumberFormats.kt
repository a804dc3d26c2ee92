/*
 * Formats Float, Double and Int values for display with a comma decimal separator and space
 * grouping. Two shared DecimalFormat instances, each built once with at most one fraction digit,
 * back most helpers. The unit helpers wrap them and return an empty string for non-positive
 * numbers.
 */
package se.torlenor.android.common.kotlin.utils.formats

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

object NumberFormats {
    /**
     * For example, 1234.56f gives "1 234,6".
     */
    val FORMAT_DEFAULT: DecimalFormat = DecimalFormat().withGroupingSymbols().apply { maximumFractionDigits = 1 }
    /**
     * Same rounding, but digits are never grouped, so 1234.56f gives "1234,6".
     */
    val FORMAT_NO_GROUPING: DecimalFormat = DecimalFormat().withoutGrouping().apply { maximumFractionDigits = 1 }

    fun Float.defaultNumberFormat() = FORMAT_DEFAULT.format(this)

    fun Float.formatArea() = defaultNumberFormat()
    fun Float.formatAreaNoGrouping() = FORMAT_NO_GROUPING.format(this)

    fun Float.formatPrice() = defaultNumberFormat()

    fun Float.formatRooms() = defaultNumberFormat()

    /**
     * US grouping commas are swapped for spaces, so 1234567 gives "1 234 567".
     */
    fun Int.formatThousands(): String = String.format(Locale.US, "%,d", this).replace(',', ' ')

    fun Int.getCountString(): String = if (this >= 1000) "$this+" else "$this"

    /**
     * 1250f becomes 12.5, which rounds to 13, giving 1300f.
     */
    fun Float.roundToHundred() = (this / 100).roundToInt() * 100f

    fun formatFloatWithUnit(format: DecimalFormat, num: Float, unit: String): String {
        // Zero and negative values yield an empty string instead of a number with a unit.
        return if (num > 0) "${format.format(num)} $unit" else ""
    }

    fun formatDoubleWithUnit(format: DecimalFormat, num: Double, unit: String): String {
        return if (num > 0) "${format.format(num)} $unit" else ""
    }

    fun Float.formatAreaWithUnit(unit: String = "m\u00B2") = formatFloatWithUnit(FORMAT_DEFAULT, this, unit)

    fun Float.formatAreaNoGroupingWithUnit(unit: String = "m\u00B2") = formatFloatWithUnit(FORMAT_NO_GROUPING, this, unit)

    fun Double.formatAreaNoGroupingWithUnit(unit: String = "m\u00B2") = formatDoubleWithUnit(FORMAT_NO_GROUPING, this, unit)

    fun Float.formatRoomsWithUnit(unit: String = "rum") = formatFloatWithUnit(FORMAT_DEFAULT, this, unit)

    fun Double.formatRoomsWithUnit(unit: String = "rum") = formatDoubleWithUnit(FORMAT_DEFAULT, this, unit)

    /**
     * Never below 1, so 0 and negative counts become 1.
     */
    fun Int.getPluralCount() = if (this > 1) this else 1

    /**
     * Only the separator characters change; whether digits group still comes from the format's
     * existing pattern.
     */
    fun DecimalFormat.withGroupingSymbols(): DecimalFormat {
        val symbols = DecimalFormatSymbols(Locale.US).also {
            it.decimalSeparator = ','
            it.groupingSeparator = ' '
        }
        decimalFormatSymbols = symbols
        return this
    }

    fun DecimalFormat.withoutGrouping(): DecimalFormat {
        val symbols = DecimalFormatSymbols(Locale.US).also {
            it.decimalSeparator = ','
        }
        // The grouping separator keeps the US default but is never printed.
        isGroupingUsed = false
        decimalFormatSymbols = symbols
        return this
    }
}
