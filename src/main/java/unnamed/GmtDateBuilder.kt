/*
 * Collects date and time fields one at a time, then builds a GMTDate from them.
 */
package unnamed

import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month

public class GmtDateBuilder {
    public var seconds: Int? = null
    public var minutes: Int? = null
    public var hours: Int? = null
    public var dayOfMonth: Int? = null
    public lateinit var month: Month
    public var year: Int? = null

    /**
     * Every field must be set first: a null Int fails its !! with a NullPointerException, and an
     * unset month throws UninitializedPropertyAccessException.
     */
    public fun build(): GMTDate = GMTDate(
        seconds = seconds!!,
        minutes = minutes!!,
        hours = hours!!,
        dayOfMonth = dayOfMonth!!,
        month = month,
        year = year!!
    )
}
