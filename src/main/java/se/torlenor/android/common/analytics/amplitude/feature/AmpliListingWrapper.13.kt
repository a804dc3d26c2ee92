package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingBrokerOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingShowingModalOpened
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

// Tracks Amplitude events for a listing page, here the listing showing events
// (modal opened and read more clicked).
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * Builds every property from the page passed in at construction. Calling this again after the
     * page data changes still reports the same page object's fields at the time of the call.
     */
    fun trackListingShowingModalOpened() {
        // An enum lookup with no entry whose value matches falls back to UNKNOWN rather than
        // failing or sending null. The "has" flags compare against true, so a null flag is sent as
        // false. The numeric sizes stay null when absent instead of getting a default.
        // additionalArea is filled from basementArea, and the agent fields are always the literal
        // "_na".
        ampli.listingShowingModalOpened(
            agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            contentGroup = ListingShowingModalOpened.ContentGroup.LISTING,
            hasAreaGuide = page.newConstruction == true,
            has3dFloorPlan = page.threeDStatus == true,
            listingFeatures = page.listing.features.splitCommaSeparatedString(),
            hasBidding = page.biddingStatus == true,
            listingArea = page.listing.area.getOrAmpliDefault(),
            listingTags = page.listing.tags.toTypedArray(),
            isHiddenFromSearchResult = page.listing.isHidden,
            listingHousingForm = ListingShowingModalOpened.ListingHousingForm.entries.find { it.value == page.listing.housingForm }
                ?: ListingShowingModalOpened.ListingHousingForm.UNKNOWN,
            torlenorArea = page.listing.locationName.getOrAmpliDefault(),
            packageId = page.listing.packageId.getOrAmpliDefault(),
            packageRecommendation = ListingShowingModalOpened.ListingPackageRecommendation.entries.find { it.value == page.sellersPackageRecommendation }
                ?: ListingShowingModalOpened.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingShowingModalOpened.ListingPackageType.entries.find { it.value == page.packageType }
                ?: ListingShowingModalOpened.ListingPackageType.UNKNOWN,
            listingPublishedAt = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            listingState = ListingShowingModalOpened.ListingState.entries.find { it.value == page.state.value }
                ?: ListingShowingModalOpened.ListingState.UNKNOWN,
            listingStatus = ListingShowingModalOpened.ListingStatus.entries.find { it.value == page.listing.status.value }
                ?: ListingShowingModalOpened.ListingStatus.UNKNOWN,
            listingSlug = page.listing.slug.getOrAmpliDefault(),
            listingTenure = ListingShowingModalOpened.ListingTenure.entries.find { it.value == page.listing.tenure }
                ?: ListingShowingModalOpened.ListingTenure.UNKNOWN,
            listingType = ListingShowingModalOpened.ListingType.entries.find { it.value == page.type.value }
                ?: ListingShowingModalOpened.ListingType.UNKNOWN,
            hasUpcomingOpenHouse = page.upcomingShowings == true,
            hasVideo = page.videoStatus == true,
            listingAgent = "_na",
            listingAgentId = "_na",
            screenName = ListingShowingModalOpened.ScreenName.LISTING,
            numberOfRooms = page.listing.rooms?.toDouble(),
            livingArea = page.listing.livingArea?.toDouble(),
            plotArea = page.listing.plotArea?.toDouble(),
            balconyArea = page.listing.balconyArea?.toDouble(),
            additionalArea = page.listing.basementArea?.toDouble(),
            torlenorScore = page.listing.score?.toDouble(),
        )
    }

    /**
     * outboundUrl goes to linkDestination unchanged, so the caller decides whether it is complete.
     * linkLabel is a fixed literal, so changing the text shown on screen does not change what is
     * tracked.
     */
    fun trackListingShowingReadMoreClicked(outboundUrl: String) {
        // This property mapping mirrors trackListingShowingModalOpened field for field, using this
        // event's own enum types. Changing one mapping without the other makes the two events
        // report different values for the same listing.
        ampli.listingBrokerOutboundLinkClicked(
            agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            brokerEntity = if (page.listing.brokerData?.brokerId != null) {
                // Any non-null brokerId marks the link as a broker's, even when the agency fields
                // are also set. A null brokerData falls to BROKER_AGENCY as well, since the safe
                // call yields null.
                ListingBrokerOutboundLinkClicked.BrokerEntity.BROKER
            } else {
                // Taken when brokerId is null, so an event with no broker data still reports an
                // agency entity.
                ListingBrokerOutboundLinkClicked.BrokerEntity.BROKER_AGENCY
            },
            brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            contentGroup = ListingBrokerOutboundLinkClicked.ContentGroup.LISTING,
            hasAreaGuide = page.newConstruction == true,
            linkCategory = ListingBrokerOutboundLinkClicked.LinkCategory.LISTING_SHOWING,
            linkContext = ListingBrokerOutboundLinkClicked.LinkContext.LISTING,
            linkDestination = outboundUrl,
            linkIdentifier = ListingBrokerOutboundLinkClicked.LinkIdentifier.LISTING_SHOWING_SIGN_UP,
            linkLabel = "Anmäl dig eller läs mer",
            has3dFloorPlan = page.threeDStatus == true,
            listingFeatures = page.listing.features.splitCommaSeparatedString(),
            hasBidding = page.biddingStatus == true,
            listingArea = page.listing.area.getOrAmpliDefault(),
            listingTags = page.listing.tags.toTypedArray(),
            isHiddenFromSearchResult = page.listing.isHidden,
            listingHousingForm = ListingBrokerOutboundLinkClicked.ListingHousingForm.entries.find { it.value == page.listing.housingForm }
                ?: ListingBrokerOutboundLinkClicked.ListingHousingForm.UNKNOWN,
            torlenorArea = page.listing.locationName.getOrAmpliDefault(),
            packageId = page.listing.packageId.getOrAmpliDefault(),
            packageRecommendation = ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.entries.find { it.value == page.sellersPackageRecommendation }
                ?: ListingBrokerOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingBrokerOutboundLinkClicked.ListingPackageType.entries.find { it.value == page.packageType }
                ?: ListingBrokerOutboundLinkClicked.ListingPackageType.UNKNOWN,
            listingPublishedAt = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            listingState = ListingBrokerOutboundLinkClicked.ListingState.entries.find { it.value == page.state.value }
                ?: ListingBrokerOutboundLinkClicked.ListingState.UNKNOWN,
            listingStatus = ListingBrokerOutboundLinkClicked.ListingStatus.entries.find { it.value == page.listing.status.value }
                ?: ListingBrokerOutboundLinkClicked.ListingStatus.UNKNOWN,
            listingSlug = page.listing.slug.getOrAmpliDefault(),
            listingTenure = ListingBrokerOutboundLinkClicked.ListingTenure.entries.find { it.value == page.listing.tenure }
                ?: ListingBrokerOutboundLinkClicked.ListingTenure.UNKNOWN,
            listingType = ListingBrokerOutboundLinkClicked.ListingType.entries.find { it.value == page.type.value }
                ?: ListingBrokerOutboundLinkClicked.ListingType.UNKNOWN,
            hasUpcomingOpenHouse = page.upcomingShowings == true,
            hasVideo = page.videoStatus == true,
            listingAgent = "_na",
            listingAgentId = "_na",
            screenName = ListingBrokerOutboundLinkClicked.ScreenName.LISTING,
            numberOfRooms = page.listing.rooms?.toDouble(),
            livingArea = page.listing.livingArea?.toDouble(),
            plotArea = page.listing.plotArea?.toDouble(),
            balconyArea = page.listing.balconyArea?.toDouble(),
            additionalArea = page.listing.basementArea?.toDouble(),
            torlenorScore = page.listing.score?.toDouble(),
        )
    }
}
