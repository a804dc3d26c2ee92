/*
 * Declares one descriptor per time field, each bound to a TimeFieldContainer property through
 * FieldAccessor. The integer fields pass two bounds, such as 0 and 23 for hour. Only second and
 * fractionOfSecond supply a default value.
 */
package unnamed

import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.internal.DecimalFraction

object TimeFormatFields {

    val hour = IntegerSettingProperty(
        FieldAccessor(TimeFieldContainer::hour),
        0,
        23,
    )

    val minute = IntegerSettingProperty(
        FieldAccessor(TimeFieldContainer::minute),
        0,
        59,
    )

    val second = IntegerSettingProperty(
        FieldAccessor(TimeFieldContainer::second),
        0, 59,
        defaultValue = 0,
    )

    /**
     * FieldAccessor is also given the name nanosecond here, and DecimalFraction(0, 9) is the
     * default.
     */
    val fractionOfSecond = AccessorProperty(
        FieldAccessor(TimeFieldContainer::fractionOfSecond, "nanosecond"),
        defaultValue = DecimalFraction(0, 9)
    )

    val amPm = AccessorProperty(
        FieldAccessor(TimeFieldContainer::amPm)
    )

    /**
     * Passes 1 and 12 as bounds, unlike hour, which passes 0 and 23.
     */
    val hourOfAmPm = IntegerSettingProperty(
        FieldAccessor(TimeFieldContainer::hourOfAmPm),
        1, 12,
    )

}
