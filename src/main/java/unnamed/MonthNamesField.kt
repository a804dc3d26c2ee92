/*
 * Date-format directive that prints and parses the month number as a name from the given
 * MonthNames list.
 */
package unnamed

import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.DateFields
import kotlinx.datetime.format.DateFieldContainer
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective

internal class MonthNamesField(val monthNames: MonthNames) :
    NamedUnsignedIntFieldFormatDirective<DateFieldContainer>(DateFields.monthNumberProperty, monthNames.names, "monthName") {
    /**
     * Two directives are equal when their name lists match, whatever else the MonthNames objects
     * hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MonthNamesField) return false
        return monthNames.names == other.monthNames.names
    }

    override fun hashCode(): Int {
        return monthNames.names.hashCode()
    }
}
