/*
 * Marker10 implementation whose getDate is typed to return java.util.Date.
 */
package unnamed

import java.util.Date

class DateValue : Marker10 {
    fun getDate(): Date {
        throw NullPointerException()
    }
}
