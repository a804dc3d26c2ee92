/*
 * Draws the paged notification inbox as a lazy column and previews it with sample data. For each
 * index it reads the paging items, picks a card composable from the item's runtime type, and
 * passes clicks with their position to the caller. While the next page is being appended, a
 * loading row from NotificationListStateSingletons is added after the cards.
 */
package se.torlenor.android.myhemnet.ui.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BiddingStartedNotificationItem as BiddingStartedNotification
import unnamed.FirstTimeForSaleNotificationItem as FirstTimeForSaleNotification
import unnamed.NewListingsNotification
import unnamed.Identifiable as Notification
import se.torlenor.android.notificationinbox.ui.BiddingStartedNotificationCard
import se.torlenor.android.notificationinbox.ui.FirstTimeForSaleNotificationCard
import se.torlenor.android.notificationinbox.ui.NewListingsNotificationCard
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun NotificationListScreen(
        modifier: Modifier,
        notifications: LazyPagingItems<Notification>,
        onNotificationClick: (notification: Notification, position: Int) -> Unit,
    ) {
    // The caller's modifier is extended with fillMaxWidth, and both the padding around the list
    // and the gaps between rows use the medium theme size.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(NestTheme.size.medium),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // There is one slot per item the pager currently reports, and reading notifications[index]
        // tells Paging which position is on screen, which can start loading further pages.
        items(count = notifications.itemCount) { index: Int ->
            val notification = notifications[index]

            // A null is a placeholder that is not yet loaded, so its slot stays empty. A loaded
            // item of any type other than the three matched here also renders nothing.
            notification?.let { localNotification ->
                when (localNotification) {
                    is BiddingStartedNotification ->
                            BiddingStartedNotificationCard(
                                localNotification,
                                onClick = {
                                    onNotificationClick(localNotification, index)
                                }
                            )
                    is NewListingsNotification ->
                        NewListingsNotificationCard(
                            localNotification,
                            onClick = {
                                onNotificationClick(localNotification, index)
                            }
                        )

                    is FirstTimeForSaleNotification ->
                            FirstTimeForSaleNotificationCard(
                                localNotification,
                                onClick = {
                                    onNotificationClick(localNotification, index)
                                }
                            )
                }
            }
        }

        // Only append loading adds this row, so the spinner appears below the last card while the
        // next page loads. Refresh or prepend loading shows nothing here.
        if (notifications.loadState.append is LoadState.Loading) {
            item(content = NotificationListStateSingletons.loadingItem)
        }
    }
}

@Composable
@ThemesPreview
fun NotificationListScreenPreview() {
    val list =
        listOf(
            BiddingStartedNotification.SAMPLE,
            NewListingsNotification.SAMPLE,
            FirstTimeForSaleNotification.SAMPLE,
        )
    // PagingData.from wraps the fixed three-item list so that collectAsLazyPagingItems can consume
    // it like real paged data, and the preview ignores clicks.
    val notifications: MutableStateFlow<PagingData<Notification>> =
        MutableStateFlow(PagingData.from(list))

    NestApp {
        val items = notifications.collectAsLazyPagingItems()

        NotificationListScreen(
            modifier = Modifier,
            notifications = items,
            onNotificationClick = { _, _ ->
            }
        )
    }
}
