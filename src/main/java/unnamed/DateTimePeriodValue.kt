/*
 * A DateTimePeriod whose total months, days and nanoseconds are passed in directly.
 */
package unnamed

import kotlinx.datetime.DateTimePeriod

public class DateTimePeriodValue(
    override val totalMonths: Long,
    override val days: Int,
    override val totalNanoseconds: Long,
) : DateTimePeriod()
