package se.torlenor.android.notificationinbox.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.BiddingStartedNotificationItem
import unnamed.FirstTimeForSaleNotificationItem
import unnamed.Identifiable
import unnamed.NewListingsNotification

/**
 * Sample content for the notification cards. Each shows one card with sample data and a click
 * callback that does nothing.
 */
@Composable
internal fun NewListingsPreviewContent() {
    // The no-op click callback is remembered, so it is built only on the first composition.
    val onClick = remember { { _: Identifiable -> } }
    NewListingsNotificationCard(newListings = NewListingsNotification.SAMPLE, onClick = onClick)
}

@Composable
internal fun FirstTimeForSalePreviewContent() {
    val onClick = remember { { _: Identifiable -> } }
    FirstTimeForSaleNotificationCard(item = FirstTimeForSaleNotificationItem.SAMPLE, onClick = onClick)
}

@Composable
internal fun BiddingStartedPreviewContent() {
    val onClick = remember { { _: Identifiable -> } }
    BiddingStartedNotificationCard(item = BiddingStartedNotificationItem.SAMPLE, onClick = onClick)
}
