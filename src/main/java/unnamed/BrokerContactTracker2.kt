/*
 * Sends broker-contact events for one listing page to two trackers, both bound to that page when
 * the class is built. One is a GA4 wrapper taken from the provider and the other is a legacy
 * wrapper built from the legacy provider. Call, contact-form and SMS clicks go to both trackers.
 * Broker-contact clicks and form submissions go only to GA4.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin

class BrokerContactTracker(
    analyticsProvider: AnalyticsProvider,
    listingPage: ListingOrSoldPage.ListingPage
) {
    private val ga4Tracker = analyticsProvider.ga4Tracker.getListingBrokerContactWrapper(listingPage)
    private val analyticsTracker = LegacyListingBrokerContactWrapper(analyticsProvider.legacyAnalyticsProvider, listingPage)

    fun trackCall(contactOrigin: ListingBrokerContactOrigin) {
        ga4Tracker.trackCallClick(contactOrigin)
        analyticsTracker.trackCallClick(contactOrigin)
    }

    fun trackBrokerContact(contactOrigin: ListingBrokerContactOrigin) {
        ga4Tracker.trackOnBrokerContactClick(contactOrigin)
    }

    fun trackContactForm(contactOrigin: ListingBrokerContactOrigin) {
        ga4Tracker.trackContactFormClick(contactOrigin)
        analyticsTracker.trackContactFormClick(contactOrigin)
    }

    /**
     * withPhoneNumber is passed to GA4 unchanged, and the legacy tracker gets no submit event.
     */
    fun trackContactFormSubmit(contactOrigin: ListingBrokerContactOrigin, withPhoneNumber: Boolean) {
        ga4Tracker.trackContactFormSubmit(contactOrigin, withPhoneNumber)
    }

    fun trackSms(contactOrigin: ListingBrokerContactOrigin) {
        ga4Tracker.trackSmsClick(contactOrigin)
        analyticsTracker.trackSmsClick(contactOrigin)
    }
}
