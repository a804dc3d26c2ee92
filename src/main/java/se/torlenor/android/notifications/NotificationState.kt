/*
 * Models the notification list as loading, failed, or content that carries the items together with
 * the pager's paging state.
 */
package se.torlenor.android.notifications

import se.torlenor.android.core.paging.PagingState
import unnamed.Identifiable

sealed interface NotificationState {
    data object Error : NotificationState
    data object Loading : NotificationState

    data class Content(
        val notifications: List<Identifiable>,
        val pagingState: PagingState
    ) : NotificationState
}
