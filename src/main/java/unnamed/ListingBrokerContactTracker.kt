/*
 * Sends analytics events for broker contact clicks on a listing page. Each method builds an event
 * through snowplowTracker.config.trackEvent, attaches broker, agency and listing context taken
 * from page.listing, and sends it. The broker and agency ids are null when the listing has no
 * brokerData. Call and contact-form clicks from the two inactive broker sections produce agency
 * events, and every other origin produces broker events. SMS clicks use one event name for all
 * origins.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.*

class ListingBrokerContactTracker(
    private val snowplowTracker: DependencyHolder,
    private val page: ListingOrSoldPage.ListingPage,
) : BrokerContactTracker6<ListingBrokerContactOrigin> {
    override fun trackCallClick(
        origin: ListingBrokerContactOrigin,
    ) {
        snowplowTracker.config.trackEvent(
            eventName =
                when (origin) {
                    // The when has no else branch, so it must list every origin. A new origin will
                    // not compile until it is given an event name here and in
                    // trackContactFormClick.
                    INACTIVE_BROKER_SECTION,
                    STICKY_INACTIVE_BROKER_SECTION,
                    -> "broker_agency_phone_click"

                    BROKER_SECTION,
                    STICKY_BROKER_SECTION,
                    WATCH_SELLING_PRICE,
                    IMAGE_GALLERY_HQ_PROMO,
                    PRICE_ON_REQUEST,
                    DEEPLINK,
                    -> "broker_phone_click"
                },
        ).withBrokerContext(
            brokerId = page.listing.brokerData?.brokerId,
        ).withBrokerAgencyContext(
            brokerAgencyId = page.listing.brokerData?.agencyId,
        ).withListingContext(
            page.listing.listingId,
        ).send()
    }

    override fun trackContactFormClick(
        origin: ListingBrokerContactOrigin,
    ) {
        snowplowTracker.config.trackEvent(
            eventName =
                when (origin) {
                    INACTIVE_BROKER_SECTION,
                    STICKY_INACTIVE_BROKER_SECTION,
                    -> "broker_agency_contact_form_click"

                    // For example, DEEPLINK yields broker_email_click, while
                    // STICKY_INACTIVE_BROKER_SECTION yields broker_agency_contact_form_click.
                    BROKER_SECTION,
                    STICKY_BROKER_SECTION,
                    WATCH_SELLING_PRICE,
                    IMAGE_GALLERY_HQ_PROMO,
                    PRICE_ON_REQUEST,
                    DEEPLINK,
                    -> "broker_email_click"
                },
        ).withBrokerContext(
            brokerId = page.listing.brokerData?.brokerId,
        ).withBrokerAgencyContext(
            brokerAgencyId = page.listing.brokerData?.agencyId,
        ).withListingContext(
            page.listing.listingId,
        ).send()
    }

    override fun trackSmsClick(
        origin: ListingBrokerContactOrigin,
    ) {
        snowplowTracker.config.trackEvent(
            eventName = "broker_text_message_click",
        ).withBrokerContext(
            brokerId = page.listing.brokerData?.brokerId,
        ).withBrokerAgencyContext(
            brokerAgencyId = page.listing.brokerData?.agencyId,
        ).withListingContext(
            page.listing.listingId,
        ).send()
    }
}
