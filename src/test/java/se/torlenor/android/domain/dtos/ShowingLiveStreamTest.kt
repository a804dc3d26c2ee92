/*
 * Checks ShowingLiveStream.isLiveToday for a stream with no scheduledAt, and for one scheduled at
 * 00:30 today in Stockholm time given as epoch seconds in a string.
 */
package se.torlenor.android.domain.dtos

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// isLiveToday decides whether the property page's live stream banner offers to join the stream
class ShowingLiveStreamTest {
    @Test
    fun aStreamWithoutAScheduledTimeIsNotLiveToday() {
        assertFalse(ShowingLiveStream(state = ShowingLiveStreamStateEnum.UPCOMING).isLiveToday())
    }

    @Test
    fun aStreamJustAfterStockholmMidnightIsLiveToday() {
        val zone = ZoneId.of("Europe/Stockholm")
        // 00:30 in Stockholm falls on the previous day in UTC, so this passes only if isLiveToday
        // compares calendar dates in the Stockholm zone.
        val scheduledAt = LocalDate.now(zone).atTime(LocalTime.of(0, 30)).atZone(zone).toEpochSecond()
        assertTrue(ShowingLiveStream(scheduledAt = scheduledAt.toString(), state = ShowingLiveStreamStateEnum.UPCOMING).isLiveToday())
    }
}
