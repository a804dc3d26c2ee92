/*
 * Shows inbox notifications as a vertical list that pages. Each item gets a card composable picked
 * by its runtime type, and a tapped item is passed back to the caller. Loading more, retrying and
 * the paging state all go to PagingLazyColumn, which gets the caller's values and callbacks
 * unchanged. A preview renders one sample of each handled type with an idle paging state and
 * callbacks that do nothing.
 */
package se.torlenor.android.notificationinbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.common.analytics.triggers.onImpression
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.ui.components.paging.PagingLazyColumn
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.BiddingStartedNotificationItem
import unnamed.FirstTimeForSaleNotificationItem
import unnamed.NestApp
import unnamed.NewListingsNotification
import unnamed.Identifiable
import unnamed.PriceAddedNotificationItem
import unnamed.StringResourceIds

/**
 * The list is read only. Any Identifiable that is not one of the four types checked below matches
 * no branch and emits no card. The scroll state defaults to one remembered for this composition,
 * and callers can pass their own to keep or control the scroll position.
 */
@Composable
public fun NotificationList(
    modifier: Modifier,
    list: List<Identifiable>,
    pagingState: PagingState,
    onNotificationClick: (Identifiable) -> Unit,
    onErrorImpression: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    state: LazyListState = rememberLazyListState()
) {
    // The text is resolved during composition, so it follows the current locale and configuration.
    val errorMessage = stringResource(id = StringResourceIds.notifications_paging_error_message)
    // The impression tracker is attached to the column's modifier, after the caller's modifier and
    // the full width rule.
    PagingLazyColumn(
        pagingState = pagingState,
        onLoadMore = onLoadMore,
        retryTitle = errorMessage,
        modifier = modifier
            .fillMaxWidth()
            .onImpression(trackImpression = { onErrorImpression() }),
        state = state,
        contentPadding = PaddingValues(NestTheme.size.spacing),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        onRetry = onRetry,
        content = {
            items(list) { notification ->
                when (notification) {
                    is BiddingStartedNotificationItem -> BiddingStartedNotificationCard(
                        item = notification,
                        onClick = { onNotificationClick(notification) }
                    )
                    is NewListingsNotification -> NewListingsNotificationCard(
                        newListings = notification,
                        onClick = { onNotificationClick(notification) }
                    )
                    is FirstTimeForSaleNotificationItem -> FirstTimeForSaleNotificationCard(
                        item = notification,
                        onClick = { onNotificationClick(notification) }
                    )
                    is PriceAddedNotificationItem -> PriceAddedNotificationCard(
                        item = notification,
                        onClick = { onNotificationClick(notification) }
                    )
                }
            }
        },
    )
}

/**
 * Renders the list in each theme that the ThemesPreview annotation provides.
 */
@ThemesPreview
@Composable
public fun NotificationListPreview() {
    // Holds one sample per type in the when, so each card branch shows in the preview.
    val list = listOf(
        BiddingStartedNotificationItem.SAMPLE,
        NewListingsNotification.SAMPLE,
        FirstTimeForSaleNotificationItem.SAMPLE,
        PriceAddedNotificationItem.SAMPLE,
    )
    NestApp {
        // The state argument is left out, so the default remembered LazyListState is used.
        NotificationList(
            modifier = Modifier,
            list = list,
            pagingState = PagingState.Idle,
            onNotificationClick = {},
            onErrorImpression = {},
            onRetry = {},
            onLoadMore = {},
        )
    }
}
