/*
 * Checks User.incrementAppStarts against the two SharedPreferences keys it reads, the last start
 * time and the start count. lastStart writes both with commit, so they are on disk before the
 * call. The other three User dependencies are relaxed mocks.
 */
package se.torlenor.android.core.config

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.mockk.mockk
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("user", Context.MODE_PRIVATE)
    private val user = User(preferences, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))

    private fun lastStart(daysAgo: Int, appStarts: Int) {
        // Moves the current time back by daysAgo calendar days, keeping the time of day.
        val lastStart = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        preferences.edit()
            .putLong(User.LAST_APP_START_DATETIME_MS, lastStart.timeInMillis)
            .putInt(User.NR_OF_APP_STARTS, appStarts)
            .commit()
    }

    @Test
    fun appStartsCountOnConsecutiveDaysAndRestartAfterAGap() {
        // A start one day after the last raises the count from 3 to 4; a start five days after the
        // last resets it to 1.
        lastStart(daysAgo = 1, appStarts = 3)
        user.incrementAppStarts()
        assertEquals(4, preferences.getInt(User.NR_OF_APP_STARTS, 0))

        lastStart(daysAgo = 5, appStarts = 3)
        user.incrementAppStarts()
        assertEquals(1, preferences.getInt(User.NR_OF_APP_STARTS, 0))
    }
}
