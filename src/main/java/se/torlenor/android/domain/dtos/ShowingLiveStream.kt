/*
 * A Parcelable, Moshi-parsed live-stream schedule for a showing. Its helpers turn the schedule
 * strings into epoch milliseconds and decide, from the state and the start date, whether the
 * stream counts as live now or live today.
 */
package se.torlenor.android.domain.dtos

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

import se.torlenor.android.common.kotlin.extensions.toEpochMilli
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.ShowingLiveStreamStateEnum.DELETED
import se.torlenor.android.domain.dtos.ShowingLiveStreamStateEnum.ENDED
import se.torlenor.android.domain.dtos.ShowingLiveStreamStateEnum.LIVE
import se.torlenor.android.domain.dtos.ShowingLiveStreamStateEnum.PAUSED

@Parcelize
@JsonClass(generateAdapter = true)
data class ShowingLiveStream(
    val embedUrl: String = "",
    val scheduledAt: String = "",
    val scheduledEndAt: String? = null,
    val state: ShowingLiveStreamStateEnum
) : Parcelable {
    fun beginTimeMilli(): Long = scheduledAt.toEpochMilli()
    fun endTimeMilli(): Long = scheduledEndAt.toEpochMilli()

    /**
     * PAUSED counts as live now alongside LIVE, and no date check is made.
     */
    fun isLiveNow(): Boolean = state == LIVE || state == PAUSED

    fun isLiveToday(): Boolean {
        return if (state == LIVE) {
            true
        } else {
            // scheduledAt holds epoch seconds
            val beginInstant = Instant.ofEpochSecond((scheduledAt.toBigDecimalOrNull() ?: return false).toLong())
            // Days are compared in the Stockholm zone that the stream's date is shown in.
            val zone = ZoneId.of(DatetimeFormats.TIMEZONE_ID)
            // Both dates are taken in the same zone, so the day boundary is that zone's midnight
            // rather than UTC's. A fractional value such as 1700000000.9 is truncated to whole
            // seconds before the comparison.
            val isOnTheSameDay = beginInstant.atZone(zone).toLocalDate() == LocalDate.now(zone)
            // Only states other than LIVE reach this line: PAUSED and every state except ENDED and
            // DELETED pass if scheduled for today. A non-numeric scheduledAt has already returned
            // false.
            state != ENDED && state != DELETED && isOnTheSameDay
        }
    }
}
