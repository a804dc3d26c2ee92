/*
 * Sends the broker-contact analytics events of a sold-listing page to Amplitude through the
 * generated Ampli client. The class receives the Ampli instance and one SoldListingPage when it is
 * built, and every tracking call reads its listing, sale and broker data from that same page. The
 * public tracking methods pass the UI origin they are given. Contact-info clicks are all routed
 * through one private helper that differs only in contact type, while form open and form submit
 * each build their own event. All three event kinds derive the broker entity and, for forms, the
 * form context from the origin in the same way.
 */
package se.torlenor.android.common.analytics.amplitude.feature.brokercontact

import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingBrokerContactFormOpened
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingBrokerContactInfoClicked
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin

import unnamed.BrokerContactWrapper

/**
 * Implements BrokerContactWrapper for the sold-listing origin type only, so the same interface can
 * be backed by other wrappers for other origin types. The page is fixed at construction, so a
 * wrapper reports on one page and a different page needs a new instance.
 */
class AmpliSoldListingBrokerContactWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.SoldListingPage,
) : BrokerContactWrapper<BrokerContactOrigin.SoldListingBrokerContactOrigin> {

    /**
     * Reveals contact info and records it as a contact-info click with the SHOW_CONTACT_INFO
     * contact type, sharing every other property with the SMS and call events.
     */
    override fun trackOnBrokerContactClick(origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) {
        trackContactInfoClick(SaleListingBrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO, origin)
    }

    override fun trackContactFormClick(origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) {
        // Broker fields go through brokerData?. so a listing with no broker data yields null
        // before orAmpliDefault is applied, instead of throwing.
        ampli.saleListingBrokerContactFormOpened(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // Inactive origins, sticky or not, attribute the contact to the agency rather than
                // the individual broker. For example, STICKY_INACTIVE_BROKER_SECTION gives
                // BROKER_AGENCY.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION
                    -> SaleListingBrokerContactFormOpened.BrokerEntity.BROKER_AGENCY
                // Because this when is used as an expression with no else branch, these four
                // origins must cover every value, and a new origin value stops this from compiling
                // until it is mapped here.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_BROKER_SECTION
                    -> SaleListingBrokerContactFormOpened.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactType = SaleListingBrokerContactFormOpened.ContactType.OPEN_FORM,
            contentGroup = SaleListingBrokerContactFormOpened.ContentGroup.SALE,
            formCategory = SaleListingBrokerContactFormOpened.FormCategory.LISTING,
            formContext = when (origin) {
                // Form context only looks at whether the origin was the sticky section and ignores
                // whether the broker is inactive. For example, INACTIVE_BROKER_SECTION gives
                // BROKER_SECTION even though its broker entity is BROKER_AGENCY.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION
                    -> SaleListingBrokerContactFormOpened.FormContext.BROKER_SECTION
                // Both sticky variants map to STICKY_BROKER_SECTION, so the two dimensions
                // together keep all four origins distinguishable in the event.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_BROKER_SECTION
                    -> SaleListingBrokerContactFormOpened.FormContext.STICKY_BROKER_SECTION
            },
            formIdentifier = SaleListingBrokerContactFormOpened.FormIdentifier.SALE_LISTING,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = SaleListingBrokerContactFormOpened.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: SaleListingBrokerContactFormOpened.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingSoldAtDate = page.soldAtDate.toAmpliDateFormat(),
            listingStatus = SaleListingBrokerContactFormOpened.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: SaleListingBrokerContactFormOpened.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = SaleListingBrokerContactFormOpened.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: SaleListingBrokerContactFormOpened.ListingTenure.UNKNOWN,
            pagePath = "_na",
            pageTitle = "_na",
            saleListingId = page.saleId,
            screenName = SaleListingBrokerContactFormOpened.ScreenName.SALE_LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
            listingSupplementalArea = page.listing.supplementalArea?.toDouble(),
            saleListingSellingPrice = page.sellingPriceInKr?.toDouble(),
            saleListingSellingPricePerM2 = page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * SMS taps reuse the shared contact-info event and only change the contact type to SMS.
     */
    override fun trackSmsClick(origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) {
        trackContactInfoClick(SaleListingBrokerContactInfoClicked.ContactType.SMS, origin)
    }

    /**
     * Call taps reuse the shared contact-info event with the PHONE contact type.
     */
    override fun trackCallClick(origin: BrokerContactOrigin.SoldListingBrokerContactOrigin) {
        trackContactInfoClick(SaleListingBrokerContactInfoClicked.ContactType.PHONE, origin)
    }

    /**
     * Records the form-submitted event with the same page-derived properties and origin mappings
     * as the form-opened event. The only additions are the SUBMIT_FORM contact type and the
     * caller's phoneNumberProvided flag. Changes to one form event usually need mirroring in the
     * other, since they are built separately with different generated enum types.
     */
    override fun trackContactFormSubmit(origin: BrokerContactOrigin.SoldListingBrokerContactOrigin, phoneNumberProvided: Boolean) {
        ampli.saleListingBrokerContactFormSubmitted(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // Same agency-versus-broker split as the form-opened event, but it uses the
                // submitted event's own BrokerEntity enum, so the two mappings cannot be shared
                // directly.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION
                    -> SaleListingBrokerContactFormSubmitted.BrokerEntity.BROKER_AGENCY
                BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_BROKER_SECTION
                    -> SaleListingBrokerContactFormSubmitted.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactType = SaleListingBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
            contentGroup = SaleListingBrokerContactFormSubmitted.ContentGroup.SALE,
            formCategory = SaleListingBrokerContactFormSubmitted.FormCategory.LISTING,
            formContext = when (origin) {
                // Sticky-versus-inline split for the submitted event, matching the form-opened
                // mapping case for case.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION
                    -> SaleListingBrokerContactFormSubmitted.FormContext.BROKER_SECTION
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_BROKER_SECTION
                    -> SaleListingBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION
            },
            formIdentifier = SaleListingBrokerContactFormSubmitted.FormIdentifier.SALE_LISTING,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = SaleListingBrokerContactFormSubmitted.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: SaleListingBrokerContactFormSubmitted.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingSoldAtDate = page.soldAtDate.toAmpliDateFormat(),
            listingStatus = SaleListingBrokerContactFormSubmitted.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: SaleListingBrokerContactFormSubmitted.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = SaleListingBrokerContactFormSubmitted.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: SaleListingBrokerContactFormSubmitted.ListingTenure.UNKNOWN,
            pagePath = "_na",
            pageTitle = "_na",
            saleListingId = page.saleId,
            screenName = SaleListingBrokerContactFormSubmitted.ScreenName.SALE_LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
            listingSupplementalArea = page.listing.supplementalArea?.toDouble(),
            phoneNumberProvided = phoneNumberProvided,
            saleListingSellingPrice = page.sellingPriceInKr?.toDouble(),
            saleListingSellingPricePerM2 = page.sellingPricePerM2InKr?.toDouble(),
        )
    }

    /**
     * Builds the contact-info-clicked event used by the show-info, SMS and call methods, so the
     * three differ only in the contactType argument. Changing a property here changes all three
     * events at once.
     */
    private fun trackContactInfoClick(
        contactType: SaleListingBrokerContactInfoClicked.ContactType,
        origin: BrokerContactOrigin.SoldListingBrokerContactOrigin,
    ) {
        // Unlike the form events, this event carries no form category, form context or form
        // identifier. The only origin-dependent property is the broker entity.
        ampli.saleListingBrokerContactInfoClicked(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // Inactive origins are attributed to the agency here too, keeping contact-info
                // clicks consistent with the form events for the same origin.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION
                    -> SaleListingBrokerContactInfoClicked.BrokerEntity.BROKER_AGENCY
                // Active-broker origins, sticky or not, attribute the click to the individual
                // broker.
                BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION,
                BrokerContactOrigin.SoldListingBrokerContactOrigin.STICKY_BROKER_SECTION
                    -> SaleListingBrokerContactInfoClicked.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactType = contactType,
            contentGroup = SaleListingBrokerContactInfoClicked.ContentGroup.SALE,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = SaleListingBrokerContactInfoClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: SaleListingBrokerContactInfoClicked.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingSoldAtDate = page.soldAtDate.toAmpliDateFormat(),
            listingStatus = SaleListingBrokerContactInfoClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: SaleListingBrokerContactInfoClicked.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = SaleListingBrokerContactInfoClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: SaleListingBrokerContactInfoClicked.ListingTenure.UNKNOWN,
            pagePath = "_na",
            pageTitle = "_na",
            saleListingId = page.saleId,
            screenName = SaleListingBrokerContactInfoClicked.ScreenName.SALE_LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
            listingSupplementalArea = page.listing.supplementalArea?.toDouble(),
            saleListingSellingPrice = page.sellingPriceInKr?.toDouble(),
            saleListingSellingPricePerM2 = page.sellingPricePerM2InKr?.toDouble(),
        )
    }
}
