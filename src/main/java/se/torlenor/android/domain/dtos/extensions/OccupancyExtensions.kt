package se.torlenor.android.domain.dtos.extensions

import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.Occupancy

/**
 * Uses formattedReadyAt, else readyAt formatted as month and year, else an empty string when both
 * are null.
 */
fun Occupancy.getReadyAtDisplayString(): String {
    return formattedReadyAt
        ?: this.readyAt?.let {
            DatetimeFormats.formatMonthYear(it)
        }
        ?: ""
}
