/*
 * Exposes a paged notification list that the screen collects, and keeps items marked as read
 * without reloading. collectNotifications builds a pager over NotificationPagingSource and
 * combines every emitted page set with loadedNotifications, a growing list of notifications the
 * repository confirmed as read. Each confirmed notification is folded over the paging data through
 * replaceNotificationInPaging, and the result is written into pagingData. clearSeenNotifications
 * also writes into pagingData, so the last writer wins. Nothing loads until collectNotifications
 * is called.
 */
package se.torlenor.android.myhemnet.ui.notification

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import kt.NotificationPagingSource

import unnamed.BiddingStartedNotificationItem as BiddingStartedNotification
import unnamed.FirstTimeForSaleNotificationItem as FirstTimeForSaleNotification
import unnamed.NewListingsNotification
import unnamed.Identifiable as Notification

import se.torlenor.android.logging.AppLogger

import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.notifications.NotificationRepository

/**
 * ViewModel for managing notification data using Paging 3 for infinite scrolling.
 *
 * ## Paging Strategy:
 * This ViewModel limits API calls by:
 * - Loading notifications in pages using Paging 3 with configurable page sizes
 * - Prefetching only when the user is about to reach the end of the list
 * - Only loading data when explicitly requested via `collectNotifications`
 *
 * ## Key Features:
 * - Infinite scrolling with automatic paging
 * - UI updates once notifications have been marked as read
 * - Clearing of seen notifications
 *
 */
@HiltViewModel
class NotificationListViewModel @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager,
    private val notificationRepository: NotificationRepository,
    private val buildConfigProvider: BuildConfigProvider,
) : ViewModel() {

    /**
     * Analytics page descriptor for the MY_TORLENOR screen.
     */
    val simplePage = SimplePage(AnalyticsScreen.MY_TORLENOR)

    /**
     * Only grows: each confirmed read is appended, and duplicates are kept, so reapplying a read
     * item just yields the same replacement again.
     */
    private val loadedNotifications = MutableStateFlow<List<Notification>>(emptyList())
    /**
     * Starts empty, so the screen shows no items until collectNotifications emits.
     */
    private val pagingData = MutableStateFlow<PagingData<Notification>>(PagingData.empty())

    /**
     * Read-only view of pagingData for the UI.
     */
    val notifications: StateFlow<PagingData<Notification>> = pagingData

    fun replaceNotificationInPaging(
        pagingData: PagingData<Notification>,
        updatedNotification: Notification,
    ): PagingData<Notification> {
        // A matching item is swapped for a copy of the updated notification with isRead set, so
        // the list shows it as read without a reload.
        return pagingData.map { notification ->
            if (updatedNotification.id == notification.id) {
                // Copies of the three known types get isRead set to true, while any other type is
                // inserted unchanged.
                when (updatedNotification) {
                    is BiddingStartedNotification -> updatedNotification.copy(
                        isRead = true,
                    )
                    is NewListingsNotification -> with(updatedNotification) {
                        // The literal true is the third constructor argument, and the other fields
                        // are carried over from the updated notification.
                        NewListingsNotification(id, title, true, isSeen, createdAt, numberOfNewListings, subscriptionId, subscriptionName)
                    }
                    is FirstTimeForSaleNotification -> updatedNotification.copy(
                        isRead = true,
                    )
                    else -> updatedNotification
                }
            } else {
                // Items whose id does not match pass through as they are.
                notification
            }
        }
    }

    fun clearSeenNotifications() {
        viewModelScope.launch {
            // A failure is only logged and leaves the list untouched.
            notificationRepository.deleteSeenNotifications().fold(
                onSuccess = { success ->
                    if (success.wasDeleted) {
                        // The list is emptied only when the repository reports a deletion, and the
                        // next emission from the collectNotifications flow replaces this empty
                        // value.
                        pagingData.value = PagingData.empty()
                    }
                },
                onFailure = { exception ->
                    AppLogger.d(exception)
                },
            )
        }
    }

    fun collectNotifications() {
        viewModelScope.launch {
            // Each call starts its own pager and collector, and all of them write into the same
            // pagingData.
            createPager()
                .flow
                .cachedIn(viewModelScope)
                .combine(loadedNotifications) { updatedPagingData, loadedNotifications ->
                    loadedNotifications.fold(updatedPagingData) { data, loadedNotification ->
                        replaceNotificationInPaging(data, loadedNotification)
                    }
                }
                .catch { throwable ->
                    AppLogger.d(throwable)
                }
                .collectLatest { pagingDataWithNotification ->
                    pagingData.value = pagingDataWithNotification
                }
        }
    }

    @VisibleForTesting
    fun createPager(): Pager<Int, Notification> {
        // The same size is used for pageSize and initialLoadSize, so the first load fetches one
        // page.
        val myTorlenorPageSize = buildConfigProvider.myTorlenorPageSize()
        return Pager(
            config = PagingConfig(
                pageSize = myTorlenorPageSize,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = buildConfigProvider.myTorlenorPageSize(),
            ),
            pagingSourceFactory = { createPagingSource() },
        )
    }

    /**
     * The factory builds a fresh source on every invalidation, because a PagingSource cannot be
     * reused.
     */
    private fun createPagingSource(): PagingSource<Int, Notification> {
        return NotificationPagingSource(
            notificationRepository = notificationRepository,
            buildConfigProvider = buildConfigProvider,
        )
    }

    fun markIfUnread(notification: Notification) {
        // markAsRead is called only when isEnabled is false.
        if (!notification.isEnabled) {
            markAsRead(notification)
        }
    }

    @VisibleForTesting
    fun addNotificationToList(notification: Notification) {
        // Appending emits a new list, which causes the combine in collectNotifications to rerun.
        loadedNotifications.value = loadedNotifications.value + notification
    }

    @VisibleForTesting
    fun markAsRead(notification: Notification) {
        viewModelScope.launch {
            notificationRepository
                .markAsRead(notification.id)
                .fold(
                    onSuccess = { markAsReadSuccess ->
                        if (markAsReadSuccess.wasRead) {
                            // The item is recorded only when the repository reports wasRead, so
                            // the UI never shows a read state that was not confirmed.
                            addNotificationToList(notification)
                        }
                    },
                    onFailure = { throwable ->
                        AppLogger.d(throwable)
                    },
                )
        }
    }

    companion object
}
