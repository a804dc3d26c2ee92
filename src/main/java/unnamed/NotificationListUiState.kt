/*
 * Immutable UI state that pairs loaded notifications with their paging state.
 */
package unnamed

import se.torlenor.android.core.paging.PagingState

data class NotificationListUiState constructor(
        val notifications: List<Identifiable>,
        val pagingState: PagingState
)
