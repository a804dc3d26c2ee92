/*
 * Sends analytics events for broker contact actions on a sold listing page. Every method starts a
 * chain from snowplowTracker.config with an event name. It then attaches broker, agency and
 * sold-listing contexts taken from page.listing and sends the event. Contact-form and call clicks
 * choose between broker and agency event names by origin, while SMS clicks ignore the origin.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.SoldListingBrokerContactOrigin
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_BROKER_SECTION
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION

/**
 * page is fixed at construction, so every event from one instance describes the same sold listing.
 */
internal class SoldListingBrokerContactTracker(
    private val snowplowTracker: DependencyHolder,
    private val page: ListingOrSoldPage.SoldListingPage,
) : BrokerContactTracker6<SoldListingBrokerContactOrigin> {

    /**
     * broker_agency_contact_form_click
     * broker_email_click
     */
    override fun trackContactFormClick(origin: SoldListingBrokerContactOrigin) {
        // Inactive-broker origins, sticky or not, are reported as agency contact-form clicks;
        // active-broker origins are reported as broker email clicks.
        when (origin) {
            INACTIVE_BROKER_SECTION, STICKY_INACTIVE_BROKER_SECTION -> {
                // When brokerData is null, both brokerId and agencyId are passed as null and the
                // event is still sent.
                snowplowTracker.config
                    .trackEvent("broker_agency_contact_form_click")
                    .withBrokerContext(brokerId = page.listing.brokerData?.brokerId)
                    .withBrokerAgencyContext(brokerAgencyId = page.listing.brokerData?.agencyId)
                    .withSoldListingContext(soldListing = page.listing.listingId)
                    .send()
            }

            BROKER_SECTION, STICKY_BROKER_SECTION -> {
                snowplowTracker.config
                    .trackEvent("broker_email_click")
                    .withBrokerContext(brokerId = page.listing.brokerData?.brokerId)
                    .withBrokerAgencyContext(brokerAgencyId = page.listing.brokerData?.agencyId)
                    .withSoldListingContext(soldListing = page.listing.listingId)
                    .send()
            }
        }
    }

    /**
     * Follows the same split as trackContactFormClick: inactive origins give the agency phone
     * event and active origins give the broker phone event.
     */
    override fun trackCallClick(origin: SoldListingBrokerContactOrigin) {
        when (origin) {
            INACTIVE_BROKER_SECTION, STICKY_INACTIVE_BROKER_SECTION -> {
                snowplowTracker.config
                    .trackEvent("broker_agency_phone_click")
                    .withBrokerContext(brokerId = page.listing.brokerData?.brokerId)
                    .withBrokerAgencyContext(brokerAgencyId = page.listing.brokerData?.agencyId)
                    .withSoldListingContext(soldListing = page.listing.listingId)
                    .send()
            }

            BROKER_SECTION, STICKY_BROKER_SECTION -> {
                snowplowTracker.config
                    .trackEvent("broker_phone_click")
                    .withBrokerContext(brokerId = page.listing.brokerData?.brokerId)
                    .withBrokerAgencyContext(brokerAgencyId = page.listing.brokerData?.agencyId)
                    .withSoldListingContext(soldListing = page.listing.listingId)
                    .send()
            }
        }
    }

    /**
     * origin is not consulted, so all four origins send the same text-message event with the same
     * contexts.
     */
    override fun trackSmsClick(origin: SoldListingBrokerContactOrigin) {
        snowplowTracker.config
            .trackEvent("broker_text_message_click")
            .withBrokerContext(brokerId = page.listing.brokerData?.brokerId)
            .withBrokerAgencyContext(brokerAgencyId = page.listing.brokerData?.agencyId)
            .withSoldListingContext(soldListing = page.listing.listingId)
            .send()
    }
}
