/*
 * Shares two property descriptors for MutableYearMonth: year uses plain accessors, and month
 * number has range bounds 1 and 12.
 */
package unnamed

object MonthYearProperties {
    val yearProperty: AccessorProperty<MutableYearMonth, Int> = AccessorProperty(
        NamedProperty(MutableYearMonth::year)
    )
    val monthNumberProperty: IntegerSettingProperty<MutableYearMonth> =
        IntegerSettingProperty(
            NamedProperty(MutableYearMonth::monthNumber),
            rangeStart = 1,
            rangeEnd = 12
        )
}
