/*
 * Builds a BankLinkTracker for a listing page and keeps that one instance in composition until the
 * page changes.
 */
package se.torlenor.android.listingdetails.listing.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

import unnamed.AnalyticsComponent
import unnamed.BankLinkTracker

@Composable
internal fun rememberBankCalculatorTracker(
    analyticsComponent: AnalyticsComponent,
    page: ListingOrSoldPage.ListingPage
): BankLinkTracker {
    // A changed analyticsComponent alone does not rebuild the tracker, because it is not a key
    // here.
    return remember(page) {
        BankLinkTracker(
            analytics = analyticsComponent,
            listingPage = page,
        )
    }
}
