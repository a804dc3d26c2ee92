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
import unnamed.BrokerContactTracker4

/**
 * Maps broker contact actions on a listing page onto three tracking events. Every event reads its
 * listing fields from the page given at construction, at the moment of the call, so one instance
 * serves one listing page.
 */
class AmpliCommonListingBrokerContactWrapper(
    private val ampli: Ampli,
    private val page: ListingPage,
) : BrokerContactTracker4<ListingBrokerContactOrigin> {

    /**
     * Shared by the call, SMS and show-contact clicks. The contactType argument and origin are the
     * only inputs that vary between those three events.
     */
    private fun listingBrokerContactInfoClicked(
        contactType: ListingBrokerContactInfoClicked.ContactType,
        origin: ListingBrokerContactOrigin,
    ) {
        // Enum fields are looked up by matching value with find, taking the first match. A null or
        // unrecognised page value becomes UNKNOWN rather than failing. Nullable flags are compared
        // with == true, so null is sent as false. Counts such as rooms stay null instead of
        // defaulting to zero.
        ampli.listingBrokerContactInfoClicked(
            brokerAgencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // This is the only when over origin with an else branch, so any origin not listed
                // here is reported as BROKER without a compile error. The other when expressions
                // name every origin with no else, so an added origin must be placed in each of
                // them before the file compiles.
                ListingBrokerContactOrigin.INACTIVE_BROKER_SECTION,
                ListingBrokerContactOrigin.STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactInfoClicked.BrokerEntity.BROKER_AGENCY

                else -> ListingBrokerContactInfoClicked.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactContext = when (origin) {
                // Inactive origins keep their section here instead of being reported as an agency
                // context. The agency split is carried by brokerEntity above.
                INACTIVE_BROKER_SECTION,
                DEEPLINK,
                BROKER_SECTION,
                -> ListingBrokerContactInfoClicked.ContactContext.BROKER_SECTION

                STICKY_INACTIVE_BROKER_SECTION,
                STICKY_BROKER_SECTION,
                -> ListingBrokerContactInfoClicked.ContactContext.STICKY_BROKER_SECTION

                WATCH_SELLING_PRICE -> ListingBrokerContactInfoClicked.ContactContext.WATCH_SELLING_PRICE_SECTION
                IMAGE_GALLERY_HQ_PROMO -> ListingBrokerContactInfoClicked.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY
                PRICE_ON_REQUEST -> ListingBrokerContactInfoClicked.ContactContext.PRICE_ON_REQUEST
            },
            contactType = contactType,
            contentGroup = ListingBrokerContactInfoClicked.ContentGroup.LISTING,
            torlenorListingHasNewConstruction = page.newConstruction == true,
            torlenorListingHasThreeDTour = page.threeDStatus == true,
            torlenorListingHighlightedFeatureList = page.listing.features.splitCommaSeparatedString(),
            torlenorListingIsBiddingListing = page.biddingStatus == true,
            torlenorListingIsExternal = page.listing.externalId.orAmpliDefault,
            torlenorListingLabelList = page.listing.labelList.toTypedArray(),
            torlenorListingLivingAreaFloorPlanIsAvailable = page.listing.hasFloorPlan,
            torlenorListingLivingAreaHousingFormType = ListingBrokerContactInfoClicked.ListingHousingForm
                .entries.find { it.value == page.listing.housingFormCode }
                ?: ListingBrokerContactInfoClicked.ListingHousingForm.UNKNOWN,
            torlenorListingLivingAreaName = page.listing.areaName.orAmpliDefault,
            torlenorListingLivingAreaRegionName = page.listing.districtName.orAmpliDefault,
            torlenorListingPackageRecommendationType = ListingBrokerContactInfoClicked.ListingPackageRecommendation
                .entries.find { it.value == page.sellersPackageRecommendation }
                ?: ListingBrokerContactInfoClicked.ListingPackageRecommendation.UNKNOWN,
            torlenorListingPackageType = ListingBrokerContactInfoClicked.ListingPackageType
                .entries.find { it.value == page.packageType }
                ?: ListingBrokerContactInfoClicked.ListingPackageType.UNKNOWN,
            torlenorListingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            torlenorListingSaleState = ListingBrokerContactInfoClicked.ListingState
                .entries.find { it.value == page.state.value }
                ?: ListingBrokerContactInfoClicked.ListingState.UNKNOWN,
            torlenorListingSaleStatus = ListingBrokerContactInfoClicked.ListingStatus
                .entries.find { it.value == page.listing.status.value }
                ?: ListingBrokerContactInfoClicked.ListingStatus.UNKNOWN,
            torlenorListingSlug = page.listing.slug.orAmpliDefault,
            torlenorListingTenureCode = ListingBrokerContactInfoClicked.ListingTenure
                .entries.find { it.value == page.listing.tenure }
                ?: ListingBrokerContactInfoClicked.ListingTenure.UNKNOWN,
            torlenorListingType = ListingBrokerContactInfoClicked.ListingType
                .entries.find { it.value == page.type.value }
                ?: ListingBrokerContactInfoClicked.ListingType.UNKNOWN,
            torlenorListingUpcomingShowings = page.upcomingShowings == true,
            torlenorListingVideoTourIsAvailable = page.videoStatus == true,
            intent = "_na",
            navigationIntent = "_na",
            screenName = ListingBrokerContactInfoClicked.ScreenName.LISTING,
            numberOfRooms = page.listing.rooms?.toDouble(),
            numberOfBedrooms = page.listing.bedrooms?.toDouble(),
            numberOfBathrooms = page.listing.bathrooms?.toDouble(),
            floor = page.listing.floor?.toDouble(),
            balcony = page.listing.balconies?.toDouble(),
            plotArea = page.listing.plotArea?.toDouble()
        )
    }

    /**
     * Phone, SMS and show-contact clicks all produce the single info-clicked event and differ only
     * in contactType.
     */
    override fun trackCallClick(origin: ListingBrokerContactOrigin) {
        listingBrokerContactInfoClicked(ListingBrokerContactInfoClicked.ContactType.PHONE, origin)
    }

    /**
     * Opening the form is its own event, with contactType fixed to OPEN_FORM for every origin.
     */
    override fun trackContactFormClick(origin: ListingBrokerContactOrigin) {
        // Fields shared with the info-clicked event follow the same rules. Unmatched enum values
        // become UNKNOWN, null flags become false and null counts stay null. Plot area is sent as
        // numberOfPlotArea here, not plotArea.
        ampli.trackListingBrokerContactFormOpened(
            brokerAgencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                // Same split as in the other events: only the two inactive origins report
                // BROKER_AGENCY, and every other origin falls to BROKER through else.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormOpened.BrokerEntity.BROKER_AGENCY

                else -> ListingBrokerContactFormOpened.BrokerEntity.BROKER
            },
            contactType = ListingBrokerContactFormOpened.ContactType.OPEN_FORM,
            contentGroup = ListingBrokerContactFormOpened.ContentGroup.LISTING,
            torlenorFormCategory = ListingBrokerContactFormOpened.FormCategory.LISTING,
            torlenorFormContext = when (origin) {
                INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                -> ListingBrokerContactFormOpened.FormContext.BROKER_SECTION

                STICKY_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormOpened.FormContext.STICKY_BROKER_SECTION

                // DEEPLINK falls under LISTING here, while its contactContext further down is
                // BROKER_SECTION. The two fields are mapped separately for each origin, so
                // changing one does not move the other.
                WATCH_SELLING_PRICE,
                IMAGE_GALLERY_HQ_PROMO,
                DEEPLINK,
                PRICE_ON_REQUEST,
                -> ListingBrokerContactFormOpened.FormContext.LISTING
            },
            torlenorFormIdentifier = when (origin) {
                // WATCH_SELLING_PRICE is the one origin left out of this group, because it gets
                // its own identifier below.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                STICKY_BROKER_SECTION,
                IMAGE_GALLERY_HQ_PROMO,
                DEEPLINK,
                PRICE_ON_REQUEST,
                -> {
                    // Every origin except WATCH_SELLING_PRICE shares this choice. Only an UPCOMING
                    // listing yields UPCOMING_LISTING. Any other status, including one the event
                    // has no value for, is reported as FOR_SALE_LISTING.
                    if (page.listing.status == ListingStatus.UPCOMING) {
                        ListingBrokerContactFormOpened.FormIdentifier.UPCOMING_LISTING
                    } else {
                        ListingBrokerContactFormOpened.FormIdentifier.FOR_SALE_LISTING
                    }
                }

                // WATCH_SELLING_PRICE has a fixed identifier whatever the listing status.
                WATCH_SELLING_PRICE -> ListingBrokerContactFormOpened.FormIdentifier.WATCH_SELLING_PRICE
            },
            torlenorListingHasNewConstruction = page.newConstruction == true,
            torlenorListingHasThreeDTour = page.threeDStatus == true,
            torlenorListingHighlightedFeatureList = page.listing.features.splitCommaSeparatedString(),
            torlenorListingIsBiddingListing = page.biddingStatus == true,
            torlenorListingIsExternal = page.listing.externalId.orAmpliDefault,
            torlenorListingLabelList = page.listing.labelList.toTypedArray(),
            torlenorListingLivingAreaFloorPlanIsAvailable = page.listing.hasFloorPlan,
            torlenorListingLivingAreaHousingFormType = ListingBrokerContactFormOpened
                .ListingHousingForm.entries.find { it.value == page.listing.housingFormCode }
                ?: ListingBrokerContactFormOpened.ListingHousingForm.UNKNOWN,
            torlenorListingLivingAreaName = page.listing.areaName.orAmpliDefault,
            torlenorListingLivingAreaRegionName = page.listing.districtName.orAmpliDefault,
            torlenorListingPackageRecommendationType = ListingBrokerContactFormOpened.ListingPackageRecommendation
                .entries.find { it.value == page.sellersPackageRecommendation }
                ?: ListingBrokerContactFormOpened.ListingPackageRecommendation.UNKNOWN,
            torlenorListingPackageType = ListingBrokerContactFormOpened.ListingPackageType
                .entries.find { it.value == page.packageType }
                ?: ListingBrokerContactFormOpened.ListingPackageType.UNKNOWN,
            torlenorListingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            torlenorListingSaleState = ListingBrokerContactFormOpened.ListingState
                .entries.find { it.value == page.state.value }
                ?: ListingBrokerContactFormOpened.ListingState.UNKNOWN,
            torlenorListingSaleStatus = ListingBrokerContactFormOpened.ListingStatus
                .entries.find { it.value == page.listing.status.value }
                ?: ListingBrokerContactFormOpened.ListingStatus.UNKNOWN,
            torlenorListingSlug = page.listing.slug.orAmpliDefault,
            torlenorListingTenureCode = ListingBrokerContactFormOpened
                .ListingTenure.entries.find { it.value == page.listing.tenure }
                ?: ListingBrokerContactFormOpened.ListingTenure.UNKNOWN,
            torlenorListingType = ListingBrokerContactFormOpened
                .ListingType.entries.find { it.value == page.type.value }
                ?: ListingBrokerContactFormOpened.ListingType.UNKNOWN,
            torlenorListingUpcomingShowings = page.upcomingShowings == true,
            torlenorListingVideoTourIsAvailable = page.videoStatus == true,
            intent = "_na",
            navigationIntent = "_na",
            screenName = ListingBrokerContactFormOpened.ScreenName.LISTING,
            numberOfRooms = page.listing.rooms?.toDouble(),
            numberOfBedrooms = page.listing.bedrooms?.toDouble(),
            numberOfBathrooms = page.listing.bathrooms?.toDouble(),
            floor = page.listing.floor?.toDouble(),
            contactContext = when (origin) {
                // In this event both inactive origins, sticky or not, go to BROKER_AGENCY_SECTION,
                // so contactContext alone does not tell those two apart.
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormOpened.ContactContext.BROKER_AGENCY_SECTION

                WATCH_SELLING_PRICE -> ListingBrokerContactFormOpened.ContactContext.WATCH_SELLING_PRICE_SECTION
                IMAGE_GALLERY_HQ_PROMO -> ListingBrokerContactFormOpened.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY
                DEEPLINK,
                BROKER_SECTION,
                -> ListingBrokerContactFormOpened.ContactContext.BROKER_SECTION

                PRICE_ON_REQUEST -> ListingBrokerContactFormOpened.ContactContext.PRICE_ON_REQUEST
                STICKY_BROKER_SECTION -> ListingBrokerContactFormOpened.ContactContext.STICKY_BROKER_SECTION
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            balcony = page.listing.balconies?.toDouble(),
            numberOfPlotArea = page.listing.plotArea?.toDouble(),
        )
    }

    /**
     * Submission is tracked separately from opening, with contactType fixed to SUBMIT_FORM.
     */
    override fun trackContactFormSubmit(origin: ListingBrokerContactOrigin, phoneNumberProvided: Boolean) {
        // Uses the same field rules as the opened event. phoneNumberProvided is sent only on this
        // event, as torlenorFormWithContactNumber.
        ampli.trackListingBrokerContactFormSubmitted(
            brokerAgencyName = page.listing.brokerData?.agencyName.orAmpliDefault,
            brokerAgencyId = page.listing.brokerData?.agencyId.orAmpliDefault,
            brokerEntity = when (origin) {
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.BrokerEntity.BROKER_AGENCY

                else -> ListingBrokerContactFormSubmitted.BrokerEntity.BROKER
            },
            brokerId = page.listing.brokerData?.brokerId.orAmpliDefault,
            contactType = ListingBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
            contentGroup = ListingBrokerContactFormSubmitted.ContentGroup.LISTING,
            contactContext = when (origin) {
                // DEEPLINK is grouped with the plain broker section here, unlike in
                // torlenorFormContext below.
                INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                DEEPLINK,
                -> ListingBrokerContactFormSubmitted.ContactContext.BROKER_SECTION

                STICKY_INACTIVE_BROKER_SECTION,
                STICKY_BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.ContactContext.STICKY_BROKER_SECTION

                WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.ContactContext.WATCH_SELLING_PRICE_SECTION
                IMAGE_GALLERY_HQ_PROMO -> ListingBrokerContactFormSubmitted.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY
                PRICE_ON_REQUEST -> ListingBrokerContactFormSubmitted.ContactContext.PRICE_ON_REQUEST
            },
            torlenorFormCategory = ListingBrokerContactFormSubmitted.FormCategory.LISTING,
            torlenorFormContext = when (origin) {
                INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.FormContext.BROKER_SECTION

                STICKY_INACTIVE_BROKER_SECTION,
                STICKY_BROKER_SECTION,
                -> ListingBrokerContactFormSubmitted.FormContext.STICKY_BROKER_SECTION

                // As in the opened event, DEEPLINK lands in the LISTING form context here, while
                // its contactContext above is BROKER_SECTION.
                WATCH_SELLING_PRICE,
                IMAGE_GALLERY_HQ_PROMO,
                PRICE_ON_REQUEST,
                DEEPLINK,
                -> ListingBrokerContactFormSubmitted.FormContext.LISTING
            },
            torlenorFormIdentifier = when (origin) {
                INACTIVE_BROKER_SECTION,
                STICKY_INACTIVE_BROKER_SECTION,
                BROKER_SECTION,
                STICKY_BROKER_SECTION,
                IMAGE_GALLERY_HQ_PROMO,
                PRICE_ON_REQUEST,
                DEEPLINK,
                -> {
                    // Same rule as the opened event: UPCOMING gives UPCOMING_LISTING and every
                    // other status gives FOR_SALE_LISTING, so both form events carry the same
                    // identifier for one listing.
                    if (page.listing.status == ListingStatus.UPCOMING) {
                        ListingBrokerContactFormSubmitted.FormIdentifier.UPCOMING_LISTING
                    } else {
                        ListingBrokerContactFormSubmitted.FormIdentifier.FOR_SALE_LISTING
                    }
                }

                // WATCH_SELLING_PRICE keeps its own identifier regardless of listing status,
                // matching the opened event.
                WATCH_SELLING_PRICE -> ListingBrokerContactFormSubmitted.FormIdentifier.WATCH_SELLING_PRICE
            },
            torlenorListingHasNewConstruction = page.newConstruction == true,
            torlenorListingHasThreeDTour = page.threeDStatus == true,
            torlenorListingHighlightedFeatureList = page.listing.features.splitCommaSeparatedString(),
            torlenorListingIsBiddingListing = page.biddingStatus == true,
            torlenorListingIsExternal = page.listing.externalId.orAmpliDefault,
            torlenorListingLabelList = page.listing.labelList.toTypedArray(),
            torlenorListingLivingAreaFloorPlanIsAvailable = page.listing.hasFloorPlan,
            torlenorListingLivingAreaHousingFormType = ListingBrokerContactFormSubmitted
                .ListingHousingForm.entries.find { it.value == page.listing.housingFormCode }
                ?: ListingBrokerContactFormSubmitted.ListingHousingForm.UNKNOWN,
            torlenorListingLivingAreaName = page.listing.areaName.orAmpliDefault,
            torlenorListingLivingAreaRegionName = page.listing.districtName.orAmpliDefault,
            torlenorListingPackageRecommendationType = ListingBrokerContactFormSubmitted.ListingPackageRecommendation
                .entries.find { it.value == page.sellersPackageRecommendation }
                ?: ListingBrokerContactFormSubmitted.ListingPackageRecommendation.UNKNOWN,
            torlenorListingPackageType = ListingBrokerContactFormSubmitted.ListingPackageType
                .entries.find { it.value == page.packageType }
                ?: ListingBrokerContactFormSubmitted.ListingPackageType.UNKNOWN,
            torlenorListingPublicationDate = page.publicationDate.toAmpliDateFormat().orAmpliDefault,
            torlenorListingSaleState = ListingBrokerContactFormSubmitted.ListingState
                .entries.find { it.value == page.state.value }
                ?: ListingBrokerContactFormSubmitted.ListingState.UNKNOWN,
            torlenorListingSaleStatus = ListingBrokerContactFormSubmitted.ListingStatus
                .entries.find { it.value == page.listing.status.value }
                ?: ListingBrokerContactFormSubmitted.ListingStatus.UNKNOWN,
            torlenorListingSlug = page.listing.slug.orAmpliDefault,
            torlenorListingTenureCode = ListingBrokerContactFormSubmitted
                .ListingTenure.entries.find { it.value == page.listing.tenure }
                ?: ListingBrokerContactFormSubmitted.ListingTenure.UNKNOWN,
            torlenorListingType = ListingBrokerContactFormSubmitted
                .ListingType.entries.find { it.value == page.type.value }
                ?: ListingBrokerContactFormSubmitted.ListingType.UNKNOWN,
            torlenorListingUpcomingShowings = page.upcomingShowings == true,
            torlenorListingVideoTourIsAvailable = page.videoStatus == true,
            intent = "_na",
            navigationIntent = "_na",
            screenName = ListingBrokerContactFormSubmitted.ScreenName.LISTING,
            numberOfRooms = page.listing.rooms?.toDouble(),
            numberOfBedrooms = page.listing.bedrooms?.toDouble(),
            numberOfBathrooms = page.listing.bathrooms?.toDouble(),
            floor = page.listing.floor?.toDouble(),
            balcony = page.listing.balconies?.toDouble(),
            numberOfPlotArea = page.listing.plotArea?.toDouble(),
            torlenorFormWithContactNumber = phoneNumberProvided,
        )
    }

    /**
     * Revealing the broker's contact details counts as an info click with SHOW_CONTACT_INFO, not
     * as a form event.
     */
    override fun trackOnBrokerContactClick(origin: ListingBrokerContactOrigin) {
        listingBrokerContactInfoClicked(ListingBrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO, origin)
    }

    override fun trackSmsClick(origin: ListingBrokerContactOrigin) {
        listingBrokerContactInfoClicked(ListingBrokerContactInfoClicked.ContactType.SMS, origin)
    }
}
