/*
 * Sends each broker contact action on a sold listing to two trackers. Both are built once per
 * instance from the same page and analytics component, and there is one public method per action.
 */
package se.torlenor.android.contactform.listing.broker.tracking

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import unnamed.AnalyticsComponent
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.SoldListingBrokerContactOrigin

/**
 * The sold-listing counterpart of the listing broker contact tracker: click events go to the
 * amplitude wrapper and then the snowplow tracker, form submits to the amplitude wrapper only.
 */
class SoldListingBrokerContactTracker(
  analyticsComponent: AnalyticsComponent,
  soldListingPage: ListingOrSoldPage.SoldListingPage,
) {
  /**
   * Both trackers are created in the constructor, so the page is fixed for the lifetime of this
   * object.
   */
  private val soldListingWrapper =
      analyticsComponent.amplitudeTracker.getSoldListingBrokerContactWrapper(soldListingPage)

  private val analyticsTracker =
      unnamed.SoldListingBrokerContactTracker(
          snowplowTracker = analyticsComponent.trackingProvider,
          page = soldListingPage,
      )

  fun trackCall(origin: SoldListingBrokerContactOrigin) {
    // The wrapper is called before the snowplow-backed tracker. If the wrapper call throws, the
    // second tracker does not record the click.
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
    // phoneNumberProvided is passed through unchanged alongside the origin.
    soldListingWrapper.trackContactFormSubmit(origin, phoneNumberProvided)
  }
}
