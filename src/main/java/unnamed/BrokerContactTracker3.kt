/*
 * Forwards each broker-contact action on a listing page to two trackers: a wrapper obtained from
 * analyticsProvider.amplitudeTracker for the page, and a ListingBrokerContactTracker built on
 * analyticsProvider.trackingProvider. Both trackers are created once, when the object is
 * constructed. Call, contact-form and SMS clicks go to both trackers, while a form submission goes
 * only to the wrapper.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin

class BrokerContactTracker(
  analyticsProvider: AnalyticsComponent,
  page: ListingPage,
) {

  private val listingWrapper = analyticsProvider.amplitudeTracker
    .getListingBrokerContactWrapper(page)

  private val analyticsTracker = ListingBrokerContactTracker(
    snowplowTracker = analyticsProvider.trackingProvider,
    page = page,
  )

  /**
   * The wrapper is always called first, so an exception thrown there means the second tracker
   * never records the click.
   */
  fun trackCall(origin: ListingBrokerContactOrigin) {
    listingWrapper.trackCallClick(origin)
    analyticsTracker.trackCallClick(origin)
  }

  fun trackContactForm(origin: ListingBrokerContactOrigin) {
    listingWrapper.trackContactFormClick(origin)
    analyticsTracker.trackContactFormClick(origin)
  }

  fun trackSms(origin: ListingBrokerContactOrigin) {
    listingWrapper.trackSmsClick(origin)
    analyticsTracker.trackSmsClick(origin)
  }

  fun trackContactFormSubmit(origin: ListingBrokerContactOrigin, phoneNumberProvided: Boolean) {
    listingWrapper.trackContactFormSubmit(origin, phoneNumberProvided)
  }
}
