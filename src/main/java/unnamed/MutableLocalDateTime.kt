/*
 * Mutable date-time holder whose date fields forward to a MutableLocalDate and whose time fields
 * forward to an IncompleteLocalTime. Because of this, the two parts can be filled field by field
 * in any order. Every property reads and writes the backing part directly and keeps no state of
 * its own. A value can be loaded from a LocalDateTime with populateFrom and duplicated with copy.
 * toLocalDateTime turns it back into a LocalDateTime by converting each part separately.
 */
package unnamed

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.IncompleteLocalTime
import kotlinx.datetime.format.TimeFieldContainer
import kotlinx.datetime.internal.DecimalFraction
import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.format.DateFieldContainer

internal class MutableLocalDateTime(
    val date: MutableLocalDate,
    val time: IncompleteLocalTime,
) : DateFieldContainer, TimeFieldContainer, Copyable<MutableLocalDateTime> {
    /**
     * The no-argument form starts from newly constructed MutableLocalDate and IncompleteLocalTime
     * instances.
     */
    constructor() : this(MutableLocalDate(), IncompleteLocalTime())

    override var year: Int?
        get() = date.year
        set(value) {
            date.year = value
        }

    override var monthNumber: Int?
        get() = date.monthNumber
        set(value) {
            date.monthNumber = value
        }

    override var dayOfMonth: Int?
        get() = date.dayOfMonth
        set(value) {
            date.dayOfMonth = value
        }

    override var dayOfYear: Int?
        get() = date.dayOfYear
        set(value) {
            date.dayOfYear = value
        }

    override var dayOfWeek: Int?
        get() = date.dayOfWeek
        set(value) {
            date.dayOfWeek = value
        }

    override var amPm: gh?
        get() = time.amPm
        set(value) {
            time.amPm = value
        }

    override var fractionOfSecond: DecimalFraction?
        get() = time.fractionOfSecond
        set(value) {
            time.fractionOfSecond = value
        }

    override var hour: Int?
        get() = time.hour
        set(value) {
            time.hour = value
        }

    override var hourOfAmPm: Int?
        get() = time.hourOfAmPm
        set(value) {
            time.hourOfAmPm = value
        }

    override var minute: Int?
        get() = time.minute
        set(value) {
            time.minute = value
        }

    override var nanosecond: Int?
        get() = time.nanosecond
        set(value) {
            time.nanosecond = value
        }

    override var second: Int?
        get() = time.second
        set(value) {
            time.second = value
        }

    /**
     * Builds a new holder from date.copy() and time.copy() instead of reusing this holder's parts.
     */
    override fun copy(): MutableLocalDateTime {
        return MutableLocalDateTime(date.copy(), time.copy())
    }

    /**
     * Overwrites the date part from dateTime.date first, then the time part from dateTime.time.
     */
    fun populateFrom(dateTime: LocalDateTime) {
        date.populateFrom(dateTime.date)
        time.populateFrom(dateTime.time)
    }

    /**
     * Combines the LocalDate from the date part with the LocalTime from the time part; each
     * conversion is left to that part.
     */
    fun toLocalDateTime(): LocalDateTime {
        return LocalDateTime(this.date.toLocalDate(), this.time.toLocalTime())
    }
}
