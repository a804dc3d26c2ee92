/*
 * Keeps composable lambdas in an object, so each one is built once and the same instance is reused
 * across compositions. loadingItem supplies the list's append row, and emptyState feeds the
 * NoticeAlert wrapper.
 */
package se.torlenor.android.myhemnet.ui.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the notification list states.
internal object NotificationListStateSingletons {
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingItemLambda.LoadingItemContent(item = this)
    }

    val emptyState: @Composable () -> Unit = {
        EmptyStateContent()
    }

    val noticeAlert: @Composable () -> Unit = {
        NoticeAlertLambda.NoticeAlertContent()
    }
}
