package se.torlenor.android.contactform.listing.broker.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.AnalyticsComponent
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.SoldListingBrokerContactOrigin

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

/**
 * The sold-listing counterpart of the listing broker contact tracker: click events go to the
 * amplitude wrapper and then the snowplow tracker, form submits to the amplitude wrapper only.
 */
class SoldListingBrokerContactTracker(
  analyticsComponent: AnalyticsComponent,
  page: ListingOrSoldPage.SoldListingPage,
) {
  private val soldListingWrapper =
      analyticsComponent.amplitudeTracker.getSoldListingBrokerContactWrapper(page)

  private val analyticsTracker =
      unnamed.SoldListingBrokerContactTracker(
          snowplowTracker = analyticsComponent.trackingProvider,
          page = page,
      )

  fun trackCall(origin: SoldListingBrokerContactOrigin) {
    soldListingWrapper.trackCallClick(origin)
    analyticsTracker.trackCallClick(origin)
  }

  fun trackContactForm(origin: SoldListingBrokerContactOrigin) {
    soldListingWrapper.trackContactFormClick(origin)
    analyticsTracker.trackContactFormClick(origin)
  }

  fun trackSms(origin: SoldListingBrokerContactOrigin) {
    soldListingWrapper.trackSmsClick(origin)
    analyticsTracker.trackSmsClick(origin)
  }

  fun trackContactFormSubmit(origin: SoldListingBrokerContactOrigin, phoneNumberProvided: Boolean) {
    soldListingWrapper.trackContactFormSubmit(origin, phoneNumberProvided)
  }
}
