/*
 * Hilt view model that exposes the notification repository's state to the UI as a loading, failure
 * or success result and forwards user actions to the repository. Each action launches a coroutine
 * in viewModelScope, so it is cancelled when the view model is cleared. No action returns a value;
 * the screen sees any effect through the notifications flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.notificationinbox.data.NotificationListError
import se.torlenor.android.notifications.NotificationRepository
import se.torlenor.android.notifications.NotificationState

/**
 * Success carries the UI state; failure carries a NotificationListError.
 */
typealias NotificationListResult = Result3<NotificationListUiState, NotificationListError>

@HiltViewModel
class NotificationListViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
) : ViewModel() {

    fun clearNotifications() {
        viewModelScope.launch {
            notificationRepository.deleteSeenNotifications()
        }
    }

    fun forceRefresh() {
        viewModelScope.launch {
            notificationRepository.forceRefresh()
        }
    }

    fun markAccountNotificationsAsSeen() {
        viewModelScope.launch {
            notificationRepository.markAccountNotificationsAsSeen()
        }
    }

    fun markNotificationAsSeen(item: Identifiable) {
        // Only items whose isEnabled is false are sent to markAsRead; for enabled items the
        // repository is not called.
        if (!item.isEnabled) {
            viewModelScope.launch {
                notificationRepository.markAsRead(notificationId = item.id)
            }
        }
    }

    // Becomes a StateFlow in viewModelScope that starts as Loading, so collectors see Loading
    // before the repository emits anything.
    @OptIn(ExperimentalCoroutinesApi::class)
    val notifications: StateFlow<NotificationListResult> =
        notificationRepository.notifications
            .mapLatest<NotificationState, NotificationListResult> {
                when (it) {
                    NotificationState.Loading -> Result.Loading()
                    // Every repository error maps to FETCH_ERROR.
                    NotificationState.Error -> Result.Failure(NotificationListError.FETCH_ERROR)
                    is NotificationState.Content -> Result.Success(
                        data = NotificationListUiState(
                            notifications = it.notifications,
                            pagingState = it.pagingState
                        )
                    )
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = configurationChangeCompatibleSharingStarted,
                initialValue = Result.Loading()
            )

    fun loadNextPage() {
        viewModelScope.launch {
            notificationRepository.fetchNext()
        }
    }

    fun retry() {
        viewModelScope.launch {
            notificationRepository.retry()
        }
    }

}
