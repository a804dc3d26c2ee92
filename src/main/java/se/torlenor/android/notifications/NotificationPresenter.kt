/*
 * Drives the notifications list screen. It loads notifications page by page through
 * GetNotifications, maps them to list items for a NotificationView, and marks them seen or read
 * through other interactors. notificationsResult holds the last non-empty page and is the shared
 * state read by the paging offset, the final-page check, duplicate detection and clearing.
 * loadNotifications sets isLoading and isPaginating, and a finished request or onPause clears
 * them, so a new fetch starts only when no other is in flight.
 */
package se.torlenor.android.notifications

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.modelmappers.NotificationModelMapper
import se.torlenor.android.core.presenter.PresenterBase
import se.torlenor.android.domain.dtos.NotificationsResult
import se.torlenor.android.domain.models.ListItem
import javax.inject.Inject

class NotificationPresenter @Inject constructor(
    private val user: User,
    private val getNotifications: GetNotifications,
    private val markSeenNotification: MarkSeenNotification,
    private val markReadNotification: MarkReadNotification,
    private val deleteSeenNotifications: DeleteSeenNotifications,
    internal val notificationModelMapper: NotificationModelMapper,
    private val notificationsTracker: NotificationsTracker,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) : PresenterBase<NotificationView>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * True from the start of a fetch until onNext, onError or onPause; while it is set,
     * loadNotifications will not start another fetch.
     */
    internal var isLoading = false
    private var isPaginating = false
    internal var notificationsResult: NotificationsResult? = null
        set(value) {
            field = value
        }

    /**
     * Returns 0 unless paginating with a stored result. Otherwise the offset is the stored offset
     * plus searchLimit, capped at (total - 1) * searchLimit. With limit 20 and offset 20, total 5
     * gives min(40, 80) = 40 and total 2 gives the cap, 20.
     */
    private fun getSearchOffset(isPaginating: Boolean): Int? {
        return if (isPaginating && notificationsResult != null) {
            val nextPage = notificationsResult!!.offset + buildConfigProvider.searchLimit
            if (nextPage > (notificationsResult!!.total - 1) * buildConfigProvider.searchLimit) {
                (notificationsResult!!.total - 1) * buildConfigProvider.searchLimit
            } else {
                nextPage
            }
        } else 0
    }

    internal val isFirstPage: Boolean
        get() = !isPaginating

    /**
     * True when the stored total fits in the first page or within offset + limit. With total 45
     * and limit 20, it is final at offset 40 (45 <= 60) but not at offset 20 (45 <= 40 fails). It
     * is false when nothing is stored.
     */
    private val isFinalPage: Boolean
        get() = notificationsResult?.run {
            total <= limit || total <= (offset + limit)
        }?: false

    /**
     * Compares by position. It reports new data when nothing is stored, when the counts differ, or
     * when any id at the same index differs. A response whose ids match the stored page in order
     * counts as unchanged, and onNext skips it.
     */
    internal fun containsNewNotificationsResult(result: NotificationsResult): Boolean {
        notificationsResult?.let {
            if (it.notifications.size != result.notifications.size) {
                return true
            }
            for (i in 0 until it.notifications.size) {
                if (it.notifications[i]?.id != result.notifications[i]?.id) {
                    return true
                }
            }
        } ?: return true
        return false
    }

    /**
     * Requests with the current auth token, searchLimit and computed offset; the observer below
     * handles the result and clears the loading and paging flags.
     */
    private fun getNotifications(isPaginating: Boolean) {
        showSpinner()
        isLoading = true

        addInteractorDisposable(getNotifications.execute(GetNotifications.RequestValues(
            user.userAuthToken,
            buildConfigProvider.searchLimit,
            getSearchOffset(isPaginating)
        ), object : PresenterObserver<NotificationsResult>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                hideSpinner()
                isLoading = false
                this@NotificationPresenter.isPaginating = false
            }

            override fun onNext(result: NotificationsResult) {
                super.onNext(result)
                if (containsNewNotificationsResult(result)) {

                    // This isPaginating is the parameter captured when the request was made, so a
                    // refresh clears the list before adding while a paginated page is appended.
                    if (!isPaginating) {
                        resetList()
                    }

                    // Empty pages are stored as null, which makes clearNotifications return early
                    // and makes the next response count as new.
                    notificationsResult = if (result.notifications.isEmpty()) {
                        null
                    } else {
                        result
                    }
                    val list = ArrayList<ListItem>(notificationModelMapper.transform(result.notifications))

                    hideSpinner()
                    if (viewIsReady()) {
                        view.addItems(list)

                        // isFirstPage reads the field, which is reset only at the end of this
                        // method, so items are marked seen only after a non-paginated load.
                        if (isFirstPage) {
                            markNotificationsAsSeen()
                        }
                    } else {
                        // Without a view the items are dropped, so the stored result is cleared
                        // and the next load treats its response as new.
                        notificationsResult = null
                    }
                }
                // These resets run whether or not the response held new data.
                isLoading = false
                hideSpinner()
                view.dismissRefresh()
                this@NotificationPresenter.isPaginating = false
            }
        }))
    }

    internal fun hideSpinner() {
        if (viewIsReady()) {
            view.hideSpinner()
        }
    }

    private fun markNotificationsAsRead(notificationId: String) {
        addInteractorDisposable(
            markReadNotification.execute(
            MarkReadNotification.RequestValues(
                notificationId,
                user.userAuthToken
            ),
            PresenterObserver<Unit>()
        ))
    }

    internal fun markNotificationsAsSeen() {
        addInteractorDisposable(
            markSeenNotification.execute(
            MarkSeenNotification.RequestValues(
                user.userAuthToken
            ),
            PresenterObserver<Unit>()
        ))
    }

    internal fun resetList() {
        if (viewIsReady()) {
            view.clearList()
        }
    }

    private fun showSpinner() {
        if (viewIsReady()) {
            view.showSpinner()
        }
    }

    fun checkNotificationsEnabled() {
        // If notification permission is not enabled, didPromptUser is false
        // and view is ready, prompt user
        if (!user.notificationsEnabled && !user.didPromptUser && viewIsReady()) {
            // Both dialog choices in NotificationFragmentViewModel set didPromptUser, so the
            // dialog stops appearing once one is picked. Cancelling only records an analytics
            // event and leaves the flag unset.
            view.showEnableNotificationDialog()
            notificationsTracker.enableNotificationsDialogDisplayed()
        }
    }

    fun clearNotifications() {
        // We let the user empty list if they have notifications to clear
        if (notificationsResult == null && notificationsResult?.notifications?.isNotEmpty() != true) {
            // Returns early only when no result is stored; onNext stores null for empty pages.
            return
        }

        showSpinner()
        addInteractorDisposable(
            deleteSeenNotifications.execute(
                DeleteSeenNotifications.RequestValues(
                    user.userAuthToken
                ),
                object : PresenterObserver<Boolean>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        hideSpinner()
                    }

                    override fun onNext(result: Boolean) {
                        super.onNext(result)
                        // On success the stored result is dropped and a fresh first page is
                        // requested; a false result leaves the list as it was.
                        if (result) {
                            notificationsResult = null
                            loadNotifications()
                        }
                        hideSpinner()
                    }
                }))
    }

    fun enableNotificationsDialogCanceled() {
        notificationsTracker.enableNotificationsDialogCanceled()
    }

    override fun initialize() {
        super.initialize()
        notificationsResult = null
        checkNotificationsEnabled()
        loadNotifications()
    }

    fun isPaginating(): Boolean {
        return isPaginating
    }

    fun loadNotifications(isPaginating: Boolean = false) {
        this.isPaginating = isPaginating

        // The offset is 0 for every non-paginated call, so refreshes skip the final-page check and
        // are blocked only by a load in flight.
        if ((isFinalPage && getSearchOffset(isPaginating) != 0) || isLoading) {
            // On final page or currently loading more pages
            if (viewIsReady()) {
                view.dismissRefresh()
            }
        } else {
            getNotifications(isPaginating)
        }
    }

    /**
     * Clearing the flags lets a load start after resume even if a request was still pending when
     * the screen paused.
     */
    override fun onPause() {
        super.onPause()
        isLoading = false
        isPaginating = false
    }

    override fun onRefresh() {
        loadNotifications()
    }

    /**
     * Marks an unread item as read on the server, flips its flag in place and has the view redraw
     * that row; items already read are left untouched.
     */
    fun selectSavedSearch(notification: NewListingsItem, adapterPosition: Int) {
        if (!notification.isRead) {
            markNotificationsAsRead(notification.id)
            notification.isRead = true
            if (viewIsReady()) {
                view.invalidateItem(adapterPosition)
            }
        }
    }

    fun startPropertyDetailsActivity(notification: BiddingStartedItem, adapterPosition: Int) {
        if (!notification.isRead) {
            markNotificationsAsRead(notification.id)
            notification.isRead = true
            if (viewIsReady()) {
                view.invalidateItem(adapterPosition)
            }
        }
        // Navigation happens for read and unread items alike.
        view.navigateToPropertyDetailsActivity(notification.propertyId)
    }

    fun trackScreenView() {
        notificationsTracker.notificationsScreenView()
    }
}
