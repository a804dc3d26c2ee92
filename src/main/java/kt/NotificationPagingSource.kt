package kt

import androidx.paging.PagingSource
import androidx.paging.PagingState
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.notifications.NotificationRepository
import unnamed.Identifiable

/**
 * Pages the user's notifications by offset from the repository, a page of the configured My Torlenor
 * size at a time; the last page is the one that reaches the total the server reports.
 */
class NotificationPagingSource(
    private val notificationRepository: NotificationRepository,
    private val buildConfigProvider: BuildConfigProvider,
) : PagingSource<Int, Identifiable>() {

    override fun getRefreshKey(state: PagingState<Int, Identifiable>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Identifiable> {
        val offset = params.key ?: 0
        return notificationRepository.getNotifications(offset, buildConfigProvider.myTorlenorPageSize()).fold(
            onSuccess = { page ->
                val next = offset + page.size
                LoadResult.Page(
                    data = page.notifications,
                    prevKey = null,
                    nextKey = next.takeIf { page.size > 0 && it < page.total },
                )
            },
            onFailure = { LoadResult.Error(it) },
        )
    }
}
