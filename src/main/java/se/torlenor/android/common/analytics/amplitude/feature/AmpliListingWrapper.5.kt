package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

// Tracks a broker outbound link click on a listing page, mapping the
// listing's values onto the Amplitude event.
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage
) {
    /**
     * The linkIdentifier string is matched against LinkIdentifier values and falls back to NA when
     * nothing matches, so an unknown or empty identifier still sends the event instead of failing.
     * The url and linkName are sent as given.
     */
    fun trackBrokerOutboundLinkClicked(
        linkIdentifier: String,
        url: String,
        linkName: String
    ) {
        // Each enum-typed field is found by comparing its value with the listing's string, falling
        // back to NA or UNKNOWN, so a value missing from the tracking plan still sends the event.
        // Nullable flags use "== true", so null counts as false. Numeric fields become Double, and
        // a null stays null. Broker entity, content group, link category, link context and screen
        // name are fixed constants, and both promotion fields are always "_na" on this screen.
        ampli.listingBrokerOutboundLinkClicked(
            agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            agentId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            brokerEntity = ListingBrokerOutboundLinkClicked.BrokerEntity.BROKER_AGENCY,
            brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            contentGroupShort = ListingBrokerOutboundLinkClicked.ContentGroup.LISTING,
            isListingsAgencysOwnBrokerPackage = page.newConstruction == true,
            linkCategory = ListingBrokerOutboundLinkClicked.LinkCategory.BROKER,
            linkContext = ListingBrokerOutboundLinkClicked.LinkContext.LISTING,
            linkDestinationUrl = url,
            linkIdentifier = ListingBrokerOutboundLinkClicked.LinkIdentifier.entries.firstOrNull { it.value == linkIdentifier }
                ?: ListingBrokerOutboundLinkClicked.LinkIdentifier.NA,
            linkText = linkName,
            listingsAgencysOwnBrokersAnimated3d = page.threeDStatus == true,
            listingAttributes = splitCommaSeparatedString(page.listing.listingFeatures),
            listingAuctionStatus = page.biddingStatus == true,
            listingAuctionUpcoming = page.listing.listingLabel.getOrAmpliDefault(),
            listingAttachedImageUrlAll = page.listing.imageUrls.toTypedArray(),
            listingHasVirtualTour = page.listing.hasVirtualTour,
            listingHousingForm = ListingBrokerOutboundLinkClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingFormValue }
                ?: ListingBrokerOutboundLinkClicked.ListingHousingForm.UNKNOWN,
            listingHousingTags = page.listing.housingTags.getOrAmpliDefault(),
            listingHousingTypes = page.listing.housingTypes.getOrAmpliDefault(),
            listingPackageTypeRecommendation = ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageTypeSelected = ListingBrokerOutboundLinkClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingBrokerOutboundLinkClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            listingState = ListingBrokerOutboundLinkClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingBrokerOutboundLinkClicked.ListingState.UNKNOWN,
            listingStatus = ListingBrokerOutboundLinkClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingBrokerOutboundLinkClicked.ListingStatus.UNKNOWN,
            listingSubStatus = page.listing.subStatus.getOrAmpliDefault(),
            listingTenure = ListingBrokerOutboundLinkClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenureValue }
                ?: ListingBrokerOutboundLinkClicked.ListingTenure.UNKNOWN,
            listingType = ListingBrokerOutboundLinkClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingBrokerOutboundLinkClicked.ListingType.UNKNOWN,
            listingUpcomingShowings = page.upcomingShowings == true,
            listingVideoIsAvailable = page.videoStatus == true,
            promotionCreative = "_na",
            promotionId = "_na",
            screenName = ListingBrokerOutboundLinkClicked.ScreenName.LISTING,
            listingNumberOfRooms = page.listing.roomCount?.toDouble(),
            listingLivingAreaSquareMeters = page.listing.livingArea?.toDouble(),
            listingPlotAreaSquareMeters = page.listing.plotArea?.toDouble(),
            listingMonthlyRent = page.listing.monthlyFee?.toDouble(),
            listingAskingPrice = page.listing.askingPrice?.toDouble(),
            listingLastKnownPriceSekThousand = page.listing.priceValue?.toDouble()
        )
    }
}
