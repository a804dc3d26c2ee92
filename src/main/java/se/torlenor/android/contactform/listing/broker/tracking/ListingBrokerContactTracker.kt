/*
 * Builds a BrokerContactTracker for a listing page and keeps it across recompositions.
 */
package se.torlenor.android.contactform.listing.broker.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.AnalyticsComponent
import unnamed.BrokerContactTracker

@Suppress("ktlint:standard:function-naming")
@Composable
fun rememberListingBrokerContactTracker(
  analyticsComponent: AnalyticsComponent,
  page: ListingOrSoldPage.ListingPage,
): BrokerContactTracker =
    remember(page) {
      BrokerContactTracker(
          analyticsProvider = analyticsComponent,
          page = page,
      )
    }
