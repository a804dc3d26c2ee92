/*
 * Renders the non-content states of a notification list from Paging load states. It shows a
 * progress indicator while the refresh load runs, and otherwise a single row with either an
 * empty-list message or a retry view. NotificationListScreenState picks the state and passes a
 * LoadState.Error to NotificationListScreenEmptyState. That composable tells the two cases apart
 * only by the error's message, so the "empty" string is the contract between them.
 */
package se.torlenor.android.myhemnet.ui.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow
import se.torlenor.android.domain.dtos.Notification
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun NotificationListScreenEmptyState(exception: LoadState.Error, onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only an exact "empty" message selects the text; any other error, including one whose
        // message is null, falls through to the retry view.
        if (exception.error.message == "empty") {
            TorlenorApp3 {
                Text("You don't have any notifications yet.")
            }
        } else {
            // Retrying is left to the caller's callback, since this view holds no reference to the
            // paging items.
            ErrorRetryView(onRetry = { onRetryClick() })
        }
    }
}

@Composable
fun NotificationListScreenState(modifier: Modifier, loadState: CombinedLoadStates, onRetryClick: () -> Unit) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = NestTheme.size.spacing,
                top = NestTheme.size.topSpacing,
                end = NestTheme.size.spacing
            ),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Refresh is checked before any error, so a running refresh hides an append error until
        // the refresh settles.
        if (loadState.refresh is LoadState.Loading) {
            item { LoadingProgress() }
        } else {
            var error: LoadState.Error? = null

            if (loadState.refresh is LoadState.Error || loadState.append is LoadState.Error) {
                // When refresh and append have both failed, the refresh error is shown because it
                // is tried first.
                error = (loadState.refresh as? LoadState.Error) ?: (loadState.append as? LoadState.Error)
            } else {
                // No load error: the "empty" marker selects the empty-list view
                error = LoadState.Error(Throwable("empty"))
            }
            if (error != null) {
                item {
                    NotificationListScreenEmptyState(error, onRetryClick)
                }

            }

        }
    }
}

@ThemesPreview
@Composable
fun NotificationListScreenStatePreview() {
    // An empty paging stream drives the screen, so the preview renders without any data source
    // behind it.
    val fakeNotifications = MutableStateFlow(PagingData.empty<Notification>())

    NestApp {
        val notifications = fakeNotifications.collectAsLazyPagingItems()
        val states = notifications.loadState
        NotificationListScreenState(
            modifier = Modifier,
            loadState = states,
            onRetryClick = {}
        )

    }
}
