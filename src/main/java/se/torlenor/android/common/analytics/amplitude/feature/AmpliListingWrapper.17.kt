package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSaleHistoryViewed
import se.torlenor.android.common.analytics.amplitude.ampli.SellerOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

// Sends Amplitude events for a listing page through the Ampli client.
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage
) {

    /**
     * Builds the sale-history button event from the page and its listing. The argument list
     * matches trackSaleHistoryViewed except for soldPriceCount, so a field change should be made
     * in both.
     */
    fun trackSaleHistoryButtonClicked() {
        // Unqualified names such as newConstruction, packageType and publicationDate resolve on
        // page. In "it.value == packageType" the right side is page.packageType, not the named
        // argument.
        with(page) {
            // Each enum field is the first entry whose value equals the raw string. A null or
            // unrecognized string falls back to UNKNOWN, so the event is still sent. The nullable
            // flags use "== true", so null becomes false. Counts and sizes become Double, and null
            // stays null.
            ampli.trackListingSaleHistoryButtonClicked(
                agencyName = listing.brokerData?.agencyName.getOrAmpliDefault(),
                agencyId = listing.brokerData?.agencyId.getOrAmpliDefault(),
                brokerId = listing.brokerData?.brokerId.getOrAmpliDefault(),
                contentGroup = ListingSaleHistoryButtonClicked.ContentGroup.LISTING,
                isNewConstruction = newConstruction == true,
                has3dTour = threeDStatus == true,
                livingAreaFeatures = listing.features.splitCommaSeparatedString(),
                hasLiveBidding = biddingStatus == true,
                brokerName = listing.agencyLabel.getOrAmpliDefault(),
                livingAreaAmenities = listing.amenities.toTypedArray(),
                hasParking = listing.hasParking,
                housingForm = ListingSaleHistoryButtonClicked.ListingHousingForm.entries.find { it.value == listing.housingForm }
                    ?: ListingSaleHistoryButtonClicked.ListingHousingForm.UNKNOWN,
                id = listing.propertyId.getOrAmpliDefault(),
                listingAddress = listing.streetAddress.getOrAmpliDefault(),
                packageRecommendation = ListingSaleHistoryButtonClicked.ListingPackageRecommendation.entries.find { it.value == sellersPackageRecommendation }
                    ?: ListingSaleHistoryButtonClicked.ListingPackageRecommendation.UNKNOWN,
                packageType = ListingSaleHistoryButtonClicked.ListingPackageType.entries.find { it.value == packageType }
                    ?: ListingSaleHistoryButtonClicked.ListingPackageType.UNKNOWN,
                publicationDate = publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
                listingState = ListingSaleHistoryButtonClicked.ListingState.entries.find { it.value == page.state.value }
                    ?: ListingSaleHistoryButtonClicked.ListingState.UNKNOWN,
                status = ListingSaleHistoryButtonClicked.ListingStatus.entries.find { it.value == listing.status.value }
                    ?: ListingSaleHistoryButtonClicked.ListingStatus.UNKNOWN,
                city = listing.municipality.getOrAmpliDefault(),
                tenureType = ListingSaleHistoryButtonClicked.ListingTenure.entries.find { it.value == listing.tenure }
                    ?: ListingSaleHistoryButtonClicked.ListingTenure.UNKNOWN,
                type = ListingSaleHistoryButtonClicked.ListingType.entries.find { it.value == page.type.value }
                    ?: ListingSaleHistoryButtonClicked.ListingType.UNKNOWN,
                hasUpcomingShowing = upcomingShowings == true,
                hasVideo = videoStatus == true,
                osName = "_na",
                platform = "_na",
                screenName = ListingSaleHistoryButtonClicked.ScreenName.LISTING_SALE_HISTORY,
                rooms = listing.rooms?.toDouble(),
                bedrooms = listing.bedrooms?.toDouble(),
                bathrooms = listing.bathrooms?.toDouble(),
                buildingFloor = listing.floor?.toDouble(),
                buildingFloorsTotal = listing.floorCount?.toDouble(),
                livingAreaSizeSquareMeters = listing.sizeSquareMeters?.toDouble()
            )
        }
    }

    /**
     * soldPricesCount is passed through unchanged, including null. It is the only input not taken
     * from page.
     */
    fun trackSaleHistoryViewed(
        soldPricesCount: Int?
    ) {
        // Same scoping as trackSaleHistoryButtonClicked: bare names are page properties, and
        // listing is page.listing.
        with(page) {
            // Mapping rules match the button event: an unmatched enum value becomes UNKNOWN, a
            // null flag becomes false, and a null number stays null.
            ampli.trackListingSaleHistoryViewed(
                agencyName = listing.brokerData?.agencyName.getOrAmpliDefault(),
                agencyId = listing.brokerData?.agencyId.getOrAmpliDefault(),
                brokerId = listing.brokerData?.brokerId.getOrAmpliDefault(),
                contentGroup = ListingSaleHistoryViewed.ContentGroup.LISTING,
                isNewConstruction = newConstruction == true,
                has3dTour = threeDStatus == true,
                livingAreaFeatures = listing.features.splitCommaSeparatedString(),
                hasLiveBidding = biddingStatus == true,
                brokerName = listing.agencyLabel.getOrAmpliDefault(),
                livingAreaAmenities = listing.amenities.toTypedArray(),
                hasParking = listing.hasParking,
                housingForm = ListingSaleHistoryViewed.ListingHousingForm.entries.find { it.value == listing.housingForm }
                    ?: ListingSaleHistoryViewed.ListingHousingForm.UNKNOWN,
                id = listing.propertyId.getOrAmpliDefault(),
                listingAddress = listing.streetAddress.getOrAmpliDefault(),
                packageRecommendation = ListingSaleHistoryViewed.ListingPackageRecommendation.entries.find { it.value == sellersPackageRecommendation }
                    ?: ListingSaleHistoryViewed.ListingPackageRecommendation.UNKNOWN,
                packageType = ListingSaleHistoryViewed.ListingPackageType.entries.find { it.value == packageType }
                    ?: ListingSaleHistoryViewed.ListingPackageType.UNKNOWN,
                publicationDate = publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
                listingState = ListingSaleHistoryViewed.ListingState.entries.find { it.value == page.state.value }
                    ?: ListingSaleHistoryViewed.ListingState.UNKNOWN,
                status = ListingSaleHistoryViewed.ListingStatus.entries.find { it.value == listing.status.value }
                    ?: ListingSaleHistoryViewed.ListingStatus.UNKNOWN,
                city = listing.municipality.getOrAmpliDefault(),
                tenureType = ListingSaleHistoryViewed.ListingTenure.entries.find { it.value == listing.tenure }
                    ?: ListingSaleHistoryViewed.ListingTenure.UNKNOWN,
                type = ListingSaleHistoryViewed.ListingType.entries.find { it.value == page.type.value }
                    ?: ListingSaleHistoryViewed.ListingType.UNKNOWN,
                hasUpcomingShowing = upcomingShowings == true,
                hasVideo = videoStatus == true,
                osName = "_na",
                platform = "_na",
                screenName = ListingSaleHistoryViewed.ScreenName.LISTING_SALE_HISTORY,
                rooms = listing.rooms?.toDouble(),
                bedrooms = listing.bedrooms?.toDouble(),
                bathrooms = listing.bathrooms?.toDouble(),
                buildingFloor = listing.floor?.toDouble(),
                buildingFloorsTotal = listing.floorCount?.toDouble(),
                livingAreaSizeSquareMeters = listing.sizeSquareMeters?.toDouble(),
                soldPriceCount = soldPricesCount
            )
        }
    }

    /**
     * Unlike the sale-history events, this reads nothing from page. Only the given url varies
     * between calls.
     */
    fun trackSellerOutboundLinkClicked(url: String) {
        // url is sent as given, with no parsing or checks. Every other field is a fixed constant
        // for a seller-page link.
        ampli.trackSellerOutboundLinkClicked(
            contentGroup = SellerOutboundLinkClicked.ContentGroup.LISTING,
            linkCategory = SellerOutboundLinkClicked.LinkCategory.SELLERS_PAGE,
            linkContext = SellerOutboundLinkClicked.LinkContext.LISTING,
            linkUrl = url,
            linkId = SellerOutboundLinkClicked.LinkIdentifier.SELLERS_PAGE,
            osName = "_na",
            platform = "_na",
            screenName = SellerOutboundLinkClicked.ScreenName.PROJECT
        )
    }
}
