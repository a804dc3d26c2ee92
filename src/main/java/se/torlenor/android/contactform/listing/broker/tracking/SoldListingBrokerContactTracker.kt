package se.torlenor.android.contactform.listing.broker.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.AnalyticsComponent
import se.torlenor.android.contactform.listing.broker.tracking.SoldListingBrokerContactTracker

/**
 * Survives recomposition and is rebuilt only when the sold page changes. A new analyticsComponent
 * with the same page keeps the earlier tracker.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun rememberSoldListingBrokerContactTracker(
  analyticsComponent: AnalyticsComponent,
  page: ListingOrSoldPage.SoldListingPage,
): SoldListingBrokerContactTracker =
    remember(page) {
      SoldListingBrokerContactTracker(
          analyticsComponent = analyticsComponent,
          page = page,
      )
    }
