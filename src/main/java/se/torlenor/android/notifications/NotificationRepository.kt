/*
 * Serves the notification list through a pager and keeps two badge flags in SharedPreferences. The
 * pager takes its items from a cached flow. Its page fetches only report counts, and fetchNext,
 * forceRefresh and retry drive it while notifications maps each pager result into a
 * NotificationState. fetchNotificationCounter writes the flags from server counters, the
 * mark-as-seen methods set them false, and the two Flow properties read them back. When the user
 * is not logged in, both flags are written as false without any server call.
 */
package se.torlenor.android.notifications

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.torlenor.android.apollo.type.NotificationEnum
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.paging.LoadResult
import se.torlenor.android.core.paging.OffsetPager
import se.torlenor.android.core.paging.PageResult
import se.torlenor.android.notifications.data.DeleteSeenNotificationGraphService
import se.torlenor.android.notifications.data.GetNotificationGraphService
import se.torlenor.android.notifications.data.UpdateNotificationGraphService
import unnamed.DeleteSeenNotificationMutation
import unnamed.IdInput
import unnamed.Logger2
import unnamed.NotificationsPage
import unnamed.observeBoolean

class NotificationRepository(
    private val user: UserDao,
    private val sharedPreferences: SharedPreferences,
    private val getNotification: GetNotificationGraphService,
    private val updateNotification: UpdateNotificationGraphService,
    private val deleteSeenNotification: DeleteSeenNotificationGraphService,
    scope: CoroutineScope
) {
    /**
     * The same NotificationsArgs object is always passed, so both lambdas ignore it. Items are
     * read from the cached flow, while the fetcher only reports each page's count and total. A failed
     * page load keeps no error detail.
     */
    private val pager = OffsetPager(
        scope,
        watcher = { _: NotificationsArgs -> getNotification.getNotificationsCachedFlow() },
        fetcher = { _: NotificationsArgs, offset: Int ->
            getNotification.getNotificationsPage(
                offset = offset,
                limit = PAGE_SIZE
            ).fold(
                onSuccess = { response -> LoadResult.LoadSuccess(total = response.total, fetchedCount = response.size) },
                onFailure = { LoadResult.LoadError }
            )
        }
    )

    suspend fun fetchNext() {
        pager.fetchNext()
    }

    suspend fun forceRefresh() = pager.refresh()

    suspend fun retry() {
        pager.retry()
    }

    /**
     * Loads one page directly with a caller-chosen offset and limit, outside the pager and its
     * paging state.
     */
    suspend fun getNotifications(offset: Int, limit: Int): Result<NotificationsPage> =
        getNotification.getNotificationsPage(offset = offset, limit = limit)

    /**
     * A Content result whose data is null becomes an empty list, so observers get Content with no
     * items rather than Loading.
     */
    val notifications = pager.observe(NotificationsArgs).map { result ->
        when (result) {
            is PageResult.LoadingResult -> NotificationState.Loading
            is PageResult.ErrorResult -> NotificationState.Error
            is PageResult.Content -> NotificationState.Content(
                notifications = result.data.orEmpty(),
                pagingState = result.pagingState
            )
        }
    }

    /**
     * Both flags read as false until their key has been written.
     */
    val showMyHomeNotification: Flow<Boolean> =
        sharedPreferences.observeBoolean(USER_HAS_MY_HOME_NOTIFICATION_KEY, defValue = false)
    val showMyTorlenorNotification: Flow<Boolean> =
        sharedPreferences.observeBoolean(USER_HAS_ACCOUNT_NOTIFICATION_KEY, defValue = false)

    private fun setShowMyTorlenorNotification(showNotification: Boolean) = sharedPreferences.edit {
        putBoolean(USER_HAS_ACCOUNT_NOTIFICATION_KEY, showNotification)
    }

    private fun setShowMyHomeNotification(showNotification: Boolean) = sharedPreferences.edit {
        putBoolean(USER_HAS_MY_HOME_NOTIFICATION_KEY, showNotification)
    }

    suspend fun markAsRead(notificationId: String): Result<IdInput.Payload> =
        updateNotification.markAsRead(notificationId)

    suspend fun deleteSeenNotifications(): Result<DeleteSeenNotificationMutation.DeleteSeenNotifications> =
        deleteSeenNotification.deleteSeenNotifications()

    /**
     * The server call is made only for a logged-in user, and it covers the two listing-related
     * types behind the account badge. The local flag is set false in both branches, and the call's
     * return value is not checked first.
     */
    suspend fun markAccountNotificationsAsSeen() {
        if (user.isLoggedIn()) {
            updateNotification.markNotificationTypesAsSeen(
                types = arrayOf(
                    NotificationEnum.NEW_LISTINGS,
                    NotificationEnum.BIDDING_STARTED
                )
            )
            setShowMyTorlenorNotification(showNotification = false)
        } else {
            setShowMyTorlenorNotification(showNotification = false)
        }
    }

    /**
     * Follows the same pattern as markAccountNotificationsAsSeen, but covers only the valuation
     * type behind the home badge.
     */
    suspend fun markMyHomeNotificationsAsSeen() {
        if (user.isLoggedIn()) {
            updateNotification.markNotificationTypesAsSeen(
                types = arrayOf(NotificationEnum.MY_HOME_VALUATION_UPDATE)
            )
            setShowMyHomeNotification(showNotification = false)
        } else {
            setShowMyHomeNotification(showNotification = false)
        }
    }

    /**
     * Each counter group drives its own flag. For example, subscriptions 0 and savedListings 2 set
     * the account flag true, and myHome 0 sets the home flag false.
     */
    suspend fun fetchNotificationCounter() {
        if (!user.isLoggedIn()) {
            setShowMyHomeNotification(showNotification = false)
            setShowMyTorlenorNotification(showNotification = false)
        } else {
            getNotification.getNotificationsCounter().apply {
                onSuccess {
                    setShowMyTorlenorNotification(
                        showNotification = it.subscriptions.count > 0 || it.savedListings.count > 0
                    )
                    setShowMyHomeNotification(showNotification = it.myHome.count > 0)
                }
                // A failed counter request is logged and sets both flags false, so no badge stays
                // shown from an earlier value.
                onFailure {
                    Logger2.d(it)
                    setShowMyTorlenorNotification(showNotification = false)
                    setShowMyHomeNotification(showNotification = false)
                }
            }
        }
    }

    // Arguments for loading notifications, none needed for now
    data object NotificationsArgs

    /**
     * PAGE_SIZE is the limit for every pager fetch, and the two keys name the stored booleans
     * behind the badge flows.
     */
    companion object {
        private const val USER_HAS_MY_HOME_NOTIFICATION_KEY = "has_my_home_notification"
        private const val USER_HAS_ACCOUNT_NOTIFICATION_KEY = "has_account_notification"
        private const val PAGE_SIZE = 15
    }
}
