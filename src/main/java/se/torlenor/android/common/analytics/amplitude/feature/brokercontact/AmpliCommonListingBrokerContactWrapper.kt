/*
 * Turns broker-contact interactions on a listing screen into three typed analytics events sent
 * through ampli: contact info clicked, contact form opened and contact form submitted. Each public
 * tracking method takes a ListingBrokerContactOrigin, and the when blocks map it onto that event's
 * own broker entity, contact context, form context and form identifier enums. The listing
 * attributes attached to every event are read from the page given at construction at the moment
 * each call is made. The phone, SMS and show-contact entry points share one private builder and
 * differ only in contact type.
 */
package se.torlenor.android.common.analytics.amplitude.feature.brokercontact

import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerContactFormOpened
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerContactInfoClicked
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.BROKER_SECTION
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.DEEPLINK
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.PRICE_ON_REQUEST
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.STICKY_BROKER_SECTION
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION
import se.torlenor.android.common.analytics.model.BrokerContactOrigin.ListingBrokerContactOrigin.WATCH_SELLING_PRICE
import se.torlenor.android.common.analytics.model.ListingStatus
import unnamed.BrokerContactWrapper

/**
 * Implements BrokerContactWrapper for listing origins. ampli is the event sender every method
 * calls, and page supplies the broker, listing and flag values read into each event. No state is
 * kept between calls, so the methods can be called in any order and any number of times.
 */
class AmpliCommonListingBrokerContactWrapper(
    private val ampli: Ampli,
    private val page: ListingPage,
) : BrokerContactWrapper<ListingBrokerContactOrigin> {

    private fun listingBrokerContactInfoClicked(
        contactType: ListingBrokerContactInfoClicked.ContactType,
        origin: ListingBrokerContactOrigin,
    ) {
        // Broker fields use safe calls on brokerData, so a listing without broker data still
        // produces an event, and the null result is handed to orAmpliDefault. pagePath and
        // pageTitle are fixed to "_na" rather than taken from page.
        ampli.listingBrokerContactInfoClicked(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // Only the two inactive origins report the agency as the broker entity. Because
                // this when has an else branch, any origin not listed here, including one added
                // later, is sent as BROKER without a compile error.
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactInfoClicked.BrokerEntity.BROKER_AGENCY

                else -> ListingBrokerContactInfoClicked.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactContext = when (origin) {
                // This when has no else branch, so its groups must cover every
                // ListingBrokerContactOrigin, and a new origin will not compile until it is placed
                // here. Inactive and deep-link origins count as the plain broker section, so the
                // context alone cannot tell them apart; brokerEntity still marks the inactive
                // ones.
                INACTIVE_BROKER_SECTION,
                DEEPLINK,
                BROKER_SECTION,
                -> ListingBrokerContactInfoClicked.ContactContext.BROKER_SECTION

                // Sticky origins share one context whether the broker is active or inactive, and
                // brokerEntity carries that distinction. For example,
                // STICKY_INACTIVE_BROKER_SECTION gives BROKER_AGENCY with STICKY_BROKER_SECTION.
                STICKY_INACTIVE_BROKER_SECTION,
                STICKY_BROKER_SECTION,
                -> ListingBrokerContactInfoClicked.ContactContext.STICKY_BROKER_SECTION

                // The remaining three origins each map one to one onto a context of their own.
                WATCH_SELLING_PRICE -> ListingBrokerContactInfoClicked.ContactContext.WATCH_SELLING_PRICE_SECTION
                IMAGE_GALLERY_HQ_PROMO -> ListingBrokerContactInfoClicked.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY
                PRICE_ON_REQUEST -> ListingBrokerContactInfoClicked.ContactContext.PRICE_ON_REQUEST
            },
            contactType = contactType,
            contentGroup = ListingBrokerContactInfoClicked.ContentGroup.LISTING,
            isNewConstruction = page.newConstruction == true,
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingBrokerContactInfoClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingBrokerContactInfoClicked.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingBrokerContactInfoClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingBrokerContactInfoClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerContactInfoClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingBrokerContactInfoClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingBrokerContactInfoClicked.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingBrokerContactInfoClicked.ListingState.UNKNOWN,
            listingStatus = ListingBrokerContactInfoClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingBrokerContactInfoClicked.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingBrokerContactInfoClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingBrokerContactInfoClicked.ListingTenure.UNKNOWN,
            listingType = ListingBrokerContactInfoClicked.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingBrokerContactInfoClicked.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingBrokerContactInfoClicked.ScreenName.LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Reports a phone call tap as the info-clicked event with contact type PHONE. All other fields
     * come from the shared builder.
     */
    override fun trackCallClick(origin: ListingBrokerContactOrigin) {
        listingBrokerContactInfoClicked(ListingBrokerContactInfoClicked.ContactType.PHONE, origin)
    }

    /**
     * Sends the form-opened event. Unlike the info-clicked builder, it sets four origin-dependent
     * fields (broker entity, contact context, form context and form identifier) and fixes contact
     * type to OPEN_FORM. The listing fields after formIdentifier follow the same null, boolean and
     * UNKNOWN fallback rules as the info-clicked event.
     */
    override fun trackContactFormClick(origin: ListingBrokerContactOrigin) {
        ampli.trackListingBrokerContactFormOpened(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // The inactive origins report the agency, and every other origin falls to the else
                // branch as BROKER.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormOpened.BrokerEntity.BROKER_AGENCY

                else -> ListingBrokerContactFormOpened.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactContext = when (origin) {
                // Here the inactive origins, sticky or not, get a context of their own instead of
                // being folded into the broker sections, and STICKY_BROKER_SECTION is listed
                // alone. The when has no else, so every origin must appear.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormOpened.ContactContext.BROKER_AGENCY_SECTION

                WATCH_SELLING_PRICE -> ListingBrokerContactFormOpened.ContactContext.WATCH_SELLING_PRICE_SECTION
                IMAGE_GALLERY_HQ_PROMO -> ListingBrokerContactFormOpened.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY
                // Deep links count as the plain broker section in the contact context but as
                // LISTING in formContext below.
                DEEPLINK,
                BROKER_SECTION,
                -> ListingBrokerContactFormOpened.ContactContext.BROKER_SECTION

                PRICE_ON_REQUEST -> ListingBrokerContactFormOpened.ContactContext.PRICE_ON_REQUEST
                STICKY_BROKER_SECTION -> ListingBrokerContactFormOpened.ContactContext.STICKY_BROKER_SECTION
            },
            contactType = ListingBrokerContactFormOpened.ContactType.OPEN_FORM,
            contentGroup = ListingBrokerContactFormOpened.ContentGroup.LISTING,
            formCategory = ListingBrokerContactFormOpened.FormCategory.LISTING,
            formContext = when (origin) {
                // formContext splits by placement only: both non-sticky broker sections give
                // BROKER_SECTION and both sticky ones give STICKY_BROKER_SECTION. For example,
                // STICKY_INACTIVE_BROKER_SECTION gives BROKER_AGENCY_SECTION above but
                // STICKY_BROKER_SECTION here.
                INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                -> ListingBrokerContactFormOpened.FormContext.BROKER_SECTION

                STICKY_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormOpened.FormContext.STICKY_BROKER_SECTION

                // Every origin outside the broker sections, deep links included, is reported as a
                // form opened from the listing itself.
                WATCH_SELLING_PRICE,
                IMAGE_GALLERY_HQ_PROMO,
                DEEPLINK,
                PRICE_ON_REQUEST,
                -> ListingBrokerContactFormOpened.FormContext.LISTING
            },
            formIdentifier = when (origin) {
                // All origins except WATCH_SELLING_PRICE share one rule: the identifier depends on
                // the listing status, not on where the form was opened.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                STICKY_BROKER_SECTION,
                IMAGE_GALLERY_HQ_PROMO,
                DEEPLINK,
                PRICE_ON_REQUEST,
                -> {
                    // Compares the ListingStatus value directly, while the listingStatus field
                    // below matches on its value string. Any status other than UPCOMING gives
                    // FOR_SALE_LISTING.
                    if (page.listing.listingStatus == ListingStatus.UPCOMING) {
                        ListingBrokerContactFormOpened.FormIdentifier.UPCOMING_LISTING
                    } else {
                        ListingBrokerContactFormOpened.FormIdentifier.FOR_SALE_LISTING
                    }
                }

                // The watch-selling-price form keeps its own identifier whatever the listing
                // status.
                WATCH_SELLING_PRICE -> ListingBrokerContactFormOpened.FormIdentifier.WATCH_SELLING_PRICE
            },
            isNewConstruction = page.newConstruction == true,
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingBrokerContactFormOpened.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingBrokerContactFormOpened.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingBrokerContactFormOpened.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingBrokerContactFormOpened.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerContactFormOpened.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingBrokerContactFormOpened.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingBrokerContactFormOpened.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingBrokerContactFormOpened.ListingState.UNKNOWN,
            listingStatus = ListingBrokerContactFormOpened.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingBrokerContactFormOpened.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingBrokerContactFormOpened.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingBrokerContactFormOpened.ListingTenure.UNKNOWN,
            listingType = ListingBrokerContactFormOpened.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingBrokerContactFormOpened.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingBrokerContactFormOpened.ScreenName.LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
        )
    }

    /**
     * Sends the form-submitted event with contact type SUBMIT_FORM and passes phoneNumberProvided
     * through unchanged. Its formContext and formIdentifier groupings match trackContactFormClick.
     * Its contactContext follows the info-clicked grouping instead, so an inactive origin here
     * reports a broker section context rather than a broker agency one.
     */
    override fun trackContactFormSubmit(origin: ListingBrokerContactOrigin, phoneNumberProvided: Boolean) {
        // Uses the same field rules as the opened event. phoneNumberProvided is sent only on this
        // event, as torlenorFormWithContactNumber.
        ampli.trackListingBrokerContactFormSubmitted(
            brokerAgency = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // Only inactive origins are sent as BROKER_AGENCY, and the else branch catches all
                // others, as in the other two events.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.BrokerEntity.BROKER_AGENCY

                else -> ListingBrokerContactFormSubmitted.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactContext = when (origin) {
                // DEEPLINK is grouped with the plain broker section here, unlike in
                // torlenorFormContext below.
                INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                DEEPLINK,
                -> ListingBrokerContactFormSubmitted.ContactContext.BROKER_SECTION

                // For example, STICKY_INACTIVE_BROKER_SECTION is sent here as
                // STICKY_BROKER_SECTION, whereas the opened event for the same origin sends
                // BROKER_AGENCY_SECTION. Opened and submitted contexts therefore do not always
                // pair one to one.
                STICKY_INACTIVE_BROKER_SECTION,
                STICKY_BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.ContactContext.STICKY_BROKER_SECTION

                WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.ContactContext.WATCH_SELLING_PRICE_SECTION
                IMAGE_GALLERY_HQ_PROMO -> ListingBrokerContactFormSubmitted.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY
                PRICE_ON_REQUEST -> ListingBrokerContactFormSubmitted.ContactContext.PRICE_ON_REQUEST
            },
            contactType = ListingBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
            contentGroup = ListingBrokerContactFormSubmitted.ContentGroup.LISTING,
            formCategory = ListingBrokerContactFormSubmitted.FormCategory.LISTING,
            formContext = when (origin) {
                // Same grouping as the opened event: non-sticky broker sections give
                // BROKER_SECTION and sticky ones give STICKY_BROKER_SECTION.
                INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.FormContext.BROKER_SECTION

                STICKY_INACTIVE_BROKER_SECTION,
                STICKY_BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION

                // Deep links land with the non-section origins as LISTING, as in the opened event.
                WATCH_SELLING_PRICE,
                IMAGE_GALLERY_HQ_PROMO,
                PRICE_ON_REQUEST,
                DEEPLINK,
                -> ListingBrokerContactFormSubmitted.FormContext.LISTING
            },
            formIdentifier = when (origin) {
                // Identical to the opened event: the status decides the identifier for every
                // origin except WATCH_SELLING_PRICE.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                STICKY_BROKER_SECTION,
                IMAGE_GALLERY_HQ_PROMO,
                PRICE_ON_REQUEST,
                DEEPLINK,
                -> {
                    // If the listing status is UPCOMING, the submitted form is reported as an
                    // upcoming-listing form. Any other status gives FOR_SALE_LISTING.
                    if (page.listing.listingStatus == ListingStatus.UPCOMING) {
                        ListingBrokerContactFormSubmitted.FormIdentifier.UPCOMING_LISTING
                    } else {
                        ListingBrokerContactFormSubmitted.FormIdentifier.FOR_SALE_LISTING
                    }
                }

                // WATCH_SELLING_PRICE keeps its fixed identifier regardless of status, matching
                // the opened event.
                WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.FormIdentifier.WATCH_SELLING_PRICE
            },
            isNewConstruction = page.newConstruction == true,
            listing3DStatus = page.threeDStatus == true,
            listingAmenities = page.listing.amenities.splitCommaSeparatedString(),
            listingBiddingStarted = page.biddingStatus == true,
            listingCounty = page.listing.county.orAmpliDefault,
            listingDistricts = page.listing.districts.toTypedArray(),
            listingFloorplan = page.listing.floorplan,
            listingHousingForm = ListingBrokerContactFormSubmitted.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm } ?: ListingBrokerContactFormSubmitted.ListingHousingForm.UNKNOWN,
            listingId = page.listing.listingId.orAmpliDefault,
            listingMunicipality = page.listing.municipality.orAmpliDefault,
            listingPackageRecommendation = ListingBrokerContactFormSubmitted.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation } ?: ListingBrokerContactFormSubmitted.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerContactFormSubmitted.ListingPackageType.entries.firstOrNull { it.value == page.packageType } ?: ListingBrokerContactFormSubmitted.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            listingState = ListingBrokerContactFormSubmitted.ListingState.entries.firstOrNull { it.value == page.state.value } ?: ListingBrokerContactFormSubmitted.ListingState.UNKNOWN,
            listingStatus = ListingBrokerContactFormSubmitted.ListingStatus.entries.firstOrNull { it.value == page.listing.listingStatus.value } ?: ListingBrokerContactFormSubmitted.ListingStatus.UNKNOWN,
            listingStreetAddress = page.listing.streetAddress.orAmpliDefault,
            listingTenure = ListingBrokerContactFormSubmitted.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure } ?: ListingBrokerContactFormSubmitted.ListingTenure.UNKNOWN,
            listingType = ListingBrokerContactFormSubmitted.ListingType.entries.firstOrNull { it.value == page.type.value } ?: ListingBrokerContactFormSubmitted.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoStatus = page.videoStatus == true,
            pagePath = "_na",
            pageTitle = "_na",
            screenName = ListingBrokerContactFormSubmitted.ScreenName.LISTING,
            listingFee = page.listing.feeInKr?.toDouble(),
            listingLandArea = page.listing.landArea?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingOperationCost = page.listing.operationCostInKr?.toDouble(),
            listingPrice = page.listing.priceInKr?.toDouble(),
            listingRooms = page.listing.rooms?.toDouble(),
            phoneNumberProvided = phoneNumberProvided,
        )
    }

    /**
     * Reports revealing the broker's contact details as the info-clicked event with contact type
     * SHOW_CONTACT_INFO.
     */
    override fun trackOnBrokerContactClick(origin: ListingBrokerContactOrigin) {
        listingBrokerContactInfoClicked(ListingBrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO, origin)
    }

    /**
     * Reports an SMS tap the same way, with contact type SMS. The origin still drives broker
     * entity and contact context in the shared builder.
     */
    override fun trackSmsClick(origin: ListingBrokerContactOrigin) {
        listingBrokerContactInfoClicked(ListingBrokerContactInfoClicked.ContactType.SMS, origin)
    }
}
