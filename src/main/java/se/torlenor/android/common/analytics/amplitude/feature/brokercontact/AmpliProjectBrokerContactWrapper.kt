/*
 * Reports broker-contact interactions on a project listing page as typed Amplitude events through
 * the generated Ampli client. Call, SMS and show-contact clicks all pass through one private
 * helper that sends a contact-info-clicked event. Opening and submitting the contact form each
 * send their own event. Every event builds its fields from the page given to the constructor, and
 * the click origin picks the broker entity, form context and form identifier. No other state is
 * kept, and the methods need no particular call order.
 */
package se.torlenor.android.common.analytics.amplitude.feature.brokercontact

import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectBrokerContactFormOpened
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectBrokerContactInfoClicked
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin
import se.torlenor.android.common.analytics.model.ListingStatus
import unnamed.BrokerContactWrapper

/**
 * Each instance is tied to one listing page. Every event reads the listing, broker data, project,
 * state and type from that page, so a different page needs a new wrapper.
 */
class AmpliProjectBrokerContactWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) : BrokerContactWrapper<BrokerContactOrigin.ListingBrokerContactOrigin> {

    /**
     * Calls are not a separate event. They are sent as a contact-info click with the PHONE contact
     * type.
     */
    override fun trackCallClick(origin: BrokerContactOrigin.ListingBrokerContactOrigin) {
        contactInfoClicked(type = ProjectBrokerContactInfoClicked.ContactType.PHONE, origin = origin)
    }

    /**
     * Sends the form-opened event. Broker and project fields that may be null go through
     * orAmpliDefault. Listing state and type are matched by their value string against the event's
     * own enum entries, and no match falls back to UNKNOWN. Rooms and square meters are always the
     * literal "_na".
     */
    override fun trackContactFormClick(origin: BrokerContactOrigin.ListingBrokerContactOrigin) {
        ampli.projectBrokerContactFormOpened(
            agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerEntity = when (origin) {
                // Only the two inactive-broker origins count as the agency. Any other origin falls
                // into else and becomes BROKER, including values added to the origin type later.
                // For example, STICKY_INACTIVE_BROKER_SECTION gives BROKER_AGENCY, and DEEPLINK
                // gives BROKER.
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> ProjectBrokerContactFormOpened.BrokerEntity.BROKER_AGENCY

                else -> ProjectBrokerContactFormOpened.BrokerEntity.BROKER
            },
            contactType = ProjectBrokerContactFormOpened.ContactType.OPEN_FORM,
            contentGroup = ProjectBrokerContactFormOpened.ContentGroup.PROJECT,
            formCategory = ProjectBrokerContactFormOpened.FormCategory.LISTING,
            formContext = when (origin) {
                // This when has no else branch, so each origin must be listed. The active and
                // inactive broker sections both report BROKER_SECTION; the inactive flag shows up
                // only in brokerEntity.
                ListingBrokerContactOrigin.BROKER_SECTION,
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                -> ProjectBrokerContactFormOpened.FormContext.BROKER_SECTION

                // The sticky variants, active or inactive, share the sticky context.
                ListingBrokerContactOrigin.STICKY_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> ProjectBrokerContactFormOpened.FormContext.STICKY_BROKER_SECTION

                // Origins outside the broker sections are all reported as the listing context.
                ListingBrokerContactOrigin.DEEPLINK,
                ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO,
                ListingBrokerContactOrigin.PRICE_ON_REQUEST,
                ListingBrokerContactOrigin.WATCH_SELLING_PRICE,
                -> ProjectBrokerContactFormOpened.FormContext.LISTING
            },
            formIdentifier = when (origin) {
                // Every origin except WATCH_SELLING_PRICE takes its identifier from the listing
                // status. For example, PRICE_ON_REQUEST on an UPCOMING listing gives
                // UPCOMING_LISTING.
                ListingBrokerContactOrigin.BROKER_SECTION,
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                ListingBrokerContactOrigin.DEEPLINK,
                ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO,
                ListingBrokerContactOrigin.PRICE_ON_REQUEST,
                ListingBrokerContactOrigin.STICKY_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> when (page.listing.listingStatus) {
                    // Any status other than UPCOMING, null included, counts as for sale.
                    ListingStatus.UPCOMING -> ProjectBrokerContactFormOpened.FormIdentifier.UPCOMING_LISTING
                    else -> ProjectBrokerContactFormOpened.FormIdentifier.FOR_SALE_LISTING
                }

                // WATCH_SELLING_PRICE keeps its own identifier whatever the listing status is.
                ListingBrokerContactOrigin.WATCH_SELLING_PRICE -> ProjectBrokerContactFormOpened.FormIdentifier.WATCH_SELLING_PRICE
            },
            screenName = ProjectBrokerContactFormOpened.ScreenName.PROJECT,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            listingState = ProjectBrokerContactFormOpened.ListingState.entries.find { it.value == page.state.value }
                ?: ProjectBrokerContactFormOpened.ListingState.UNKNOWN,
            listingType = ProjectBrokerContactFormOpened.ListingType.entries.find { it.value == page.type.value }
                ?: ProjectBrokerContactFormOpened.ListingType.UNKNOWN,
            rooms = "_na",
            squareMeters = "_na",
            listingId = page.listing.listingId.orAmpliDefault,
            projectName = page.project?.name.orAmpliDefault,
            projectDeveloper = page.project?.developer.orAmpliDefault,
        )
    }

    /**
     * Mirrors trackContactFormClick but sends the SUBMIT_FORM contact type and also records
     * whether a phone number was given. The origin mappings are written out again for this event's
     * enum types, so a change to one method's mapping has to be copied to the other.
     */
    override fun trackContactFormSubmit(
        origin: BrokerContactOrigin.ListingBrokerContactOrigin,
        phoneNumberProvided: Boolean,
    ) {
        // The field order here differs from the form-opened call. Arguments are named, so the
        // order does not matter.
        ampli.projectBrokerContactFormSubmitted(
            agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerEntity = when (origin) {
                // The same inactive-origin rule as for form-opened decides agency versus broker.
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> ProjectBrokerContactFormSubmitted.BrokerEntity.BROKER_AGENCY

                else -> ProjectBrokerContactFormSubmitted.BrokerEntity.BROKER
            },
            contactType = ProjectBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
            contentGroup = ProjectBrokerContactFormSubmitted.ContentGroup.PROJECT,
            formCategory = ProjectBrokerContactFormSubmitted.FormCategory.LISTING,
            formContext = when (origin) {
                // Both the active and inactive broker sections map to BROKER_SECTION, as in
                // form-opened.
                ListingBrokerContactOrigin.BROKER_SECTION,
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                -> ProjectBrokerContactFormSubmitted.FormContext.BROKER_SECTION

                // The sticky pair maps to STICKY_BROKER_SECTION.
                ListingBrokerContactOrigin.STICKY_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> ProjectBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION

                // The remaining four origins map to LISTING.
                ListingBrokerContactOrigin.DEEPLINK,
                ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO,
                ListingBrokerContactOrigin.PRICE_ON_REQUEST,
                ListingBrokerContactOrigin.WATCH_SELLING_PRICE,
                -> ProjectBrokerContactFormSubmitted.FormContext.LISTING
            },
            formIdentifier = when (origin) {
                // The status-based identifier applies to every origin except WATCH_SELLING_PRICE.
                ListingBrokerContactOrigin.BROKER_SECTION,
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                ListingBrokerContactOrigin.DEEPLINK,
                ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO,
                ListingBrokerContactOrigin.PRICE_ON_REQUEST,
                ListingBrokerContactOrigin.STICKY_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> when (page.listing.listingStatus) {
                    // Only UPCOMING is singled out; every other status reports FOR_SALE_LISTING.
                    ListingStatus.UPCOMING -> ProjectBrokerContactFormSubmitted.FormIdentifier.UPCOMING_LISTING
                    else -> ProjectBrokerContactFormSubmitted.FormIdentifier.FOR_SALE_LISTING
                }

                // WATCH_SELLING_PRICE is never affected by listing status.
                ListingBrokerContactOrigin.WATCH_SELLING_PRICE -> ProjectBrokerContactFormSubmitted.FormIdentifier.WATCH_SELLING_PRICE
            },
            listingState = ProjectBrokerContactFormSubmitted.ListingState.entries
                .find { it.value == page.state.value }
                ?: ProjectBrokerContactFormSubmitted.ListingState.UNKNOWN,
            listingType = ProjectBrokerContactFormSubmitted.ListingType.entries
                .find { it.value == page.type.value }
                ?: ProjectBrokerContactFormSubmitted.ListingType.UNKNOWN,
            rooms = "_na",
            squareMeters = "_na",
            listingId = page.listing.listingId.orAmpliDefault,
            projectName = page.project?.name.orAmpliDefault,
            projectDeveloper = page.project?.developer.orAmpliDefault,
            screenName = ProjectBrokerContactFormSubmitted.ScreenName.PROJECT,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            isPhoneNumberProvided = phoneNumberProvided,
        )
    }

    /**
     * Revealing contact info shares the contact-info event and differs only in its
     * SHOW_CONTACT_INFO type.
     */
    override fun trackOnBrokerContactClick(origin: BrokerContactOrigin.ListingBrokerContactOrigin) {
        contactInfoClicked(type = ProjectBrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO, origin = origin)
    }

    /**
     * SMS clicks go through the same helper with the SMS type.
     */
    override fun trackSmsClick(origin: BrokerContactOrigin.ListingBrokerContactOrigin) {
        contactInfoClicked(type = ProjectBrokerContactInfoClicked.ContactType.SMS, origin = origin)
    }

    /**
     * Shared by the call, SMS and show-contact methods. The caller picks the contact type, so this
     * event carries no form context or form identifier.
     */
    private fun contactInfoClicked(
        type: ProjectBrokerContactInfoClicked.ContactType,
        origin: BrokerContactOrigin.ListingBrokerContactOrigin,
    ) {
        // The page-derived fields match the form events: optional values go through
        // orAmpliDefault, state and type fall back to UNKNOWN, and rooms and square meters are
        // "_na".
        ampli.projectBrokerContactInfoClicked(
            agencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            agencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerEntity = when (origin) {
                // The agency-versus-broker rule is the same as in the form events: only the two
                // inactive origins give BROKER_AGENCY.
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> ProjectBrokerContactInfoClicked.BrokerEntity.BROKER_AGENCY

                else -> ProjectBrokerContactInfoClicked.BrokerEntity.BROKER
            },
            contactType = type,
            contentGroup = ProjectBrokerContactInfoClicked.ContentGroup.PROJECT,
            listingState = ProjectBrokerContactInfoClicked.ListingState.entries.find { it.value == page.state.value }
                ?: ProjectBrokerContactInfoClicked.ListingState.UNKNOWN,
            listingType = ProjectBrokerContactInfoClicked.ListingType.entries.find { it.value == page.type.value }
                ?: ProjectBrokerContactInfoClicked.ListingType.UNKNOWN,
            rooms = "_na",
            squareMeters = "_na",
            listingId = page.listing.listingId.orAmpliDefault,
            projectName = page.project?.name.orAmpliDefault,
            projectDeveloper = page.project?.developer.orAmpliDefault,
            screenName = ProjectBrokerContactInfoClicked.ScreenName.PROJECT,
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
        )
    }
}
