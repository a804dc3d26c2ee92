package se.torlenor.android.notifications

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.cache.normalized.writeToCacheAsynchronously
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.notifications.data.GetNotificationGraphService
import se.torlenor.android.server.StandInServer

// The notification inbox through NotificationRepository, which pages its query into the normalized cache and lists
// what a cache-only watch of the first page's query reads back, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun theInboxListsTheUsersNotifications() = runBlocking {
        val apollo = server.apollo()
        val repository = NotificationRepository(
            mockk(), ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("inbox", 0),
            GetNotificationGraphService(apollo), mockk(), mockk(), CoroutineScope(Dispatchers.IO),
        )
        val content = withTimeout(10_000) { repository.notifications.first { it is NotificationState.Content } }
        // n3, a home valuation update, is a kind that the inbox does not list
        assertEquals(listOf("n1", "n2", "n4", "n5"), (content as NotificationState.Content).notifications.map { it.id })
    }

    @Test
    fun laterPagesAreAppendedToTheCachedList() = runBlocking {
        // each page is in the cache before the next is asked for
        val service = GetNotificationGraphService(server.apollo().newBuilder().writeToCacheAsynchronously(false).build())
        for (offset in 0..4 step 2) service.getNotificationsPage(offset = offset, limit = 2)
        val cached = withTimeout(10_000) { service.getNotificationsCachedFlow().first { it != null && it.size == 4 } }
        assertEquals(listOf("n1", "n2", "n4", "n5"), cached!!.map { it.id })
    }
}
