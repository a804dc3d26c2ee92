/*
 * Creates one SoldPricePolicyAnalytics from the AnalyticsComponent and keeps it across
 * recompositions; remember has no keys, so later analytics arguments are ignored.
 */
package se.torlenor.android.contactform.listing.followsellingprice.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.SoldPricePolicyAnalytics

@Composable
fun rememberFollowSellingPriceTracker(
    analytics: AnalyticsComponent,
): SoldPricePolicyAnalytics = remember {
    SoldPricePolicyAnalytics(analytics)
}
