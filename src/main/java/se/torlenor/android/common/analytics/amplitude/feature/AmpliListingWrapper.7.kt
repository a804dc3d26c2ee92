package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingDirectionsAndTravelTimesClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingHqTeaserCardClicked
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Builds Amplitude listing events from one listing page, with the page fixed at construction. Both
 * methods map the same page fields in the same way, so a field added or remapped in one event
 * likely needs the same change in the other to keep the two comparable.
 */
internal class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage
) {
    /**
     * Sends one event for the travel times and directions element on the listing screen. It takes
     * no arguments because every property comes from the page or is fixed.
     */
    fun trackDirectionsAndTravelTimesClicked() {
        // Each enum field takes the first entry whose value equals the page's string. A value with
        // no matching entry is sent as UNKNOWN, so new or unexpected backend values never stop the
        // event. Nullable flags compared with `== true` are sent as false when null. Nullable
        // strings go through getOrAmpliDefault. Numeric fields such as rooms and livingArea stay
        // null rather than defaulted. servicesDistance and shopsDistance are always "_na", because
        // this page supplies no value for them.
        ampli.trackListingDirectionsAndTravelTimesClicked(
            agencyName = page.listing.broker?.agencyName.getOrAmpliDefault(),
            agencyId = page.listing.broker?.agencyId.getOrAmpliDefault(),
            brokerId = page.listing.broker?.brokerId.getOrAmpliDefault(),
            contentGroup = ListingDirectionsAndTravelTimesClicked.ContentGroup.LISTING,
            elementIdentifier = ListingDirectionsAndTravelTimesClicked.ElementIdentifier.TRAVEL_TIMES_AND_DIRECTIONS,
            newConstruction = page.newConstruction == true,
            threeDStatus = page.threeDStatus == true,
            features = page.listing.tags.splitCommaSeparatedString(),
            biddingStatus = page.biddingStatus == true,
            cityName = page.listing.cityName.getOrAmpliDefault(),
            imagesUrls = page.listing.imageUrls.toTypedArray(),
            floorPlans = page.listing.hasFloorPlan,
            housingForm = ListingDirectionsAndTravelTimesClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingDirectionsAndTravelTimesClicked.ListingHousingForm.UNKNOWN,
            areaId = page.listing.areaId.getOrAmpliDefault(),
            regionId = page.listing.regionId.getOrAmpliDefault(),
            sellersPackageRecommendation = ListingDirectionsAndTravelTimesClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingDirectionsAndTravelTimesClicked.ListingPackageRecommendation.UNKNOWN,
            packageType = ListingDirectionsAndTravelTimesClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingDirectionsAndTravelTimesClicked.ListingPackageType.UNKNOWN,
            publicationDate = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            servicesDistance = "_na",
            shopsDistance = "_na",
            state = ListingDirectionsAndTravelTimesClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingDirectionsAndTravelTimesClicked.ListingState.UNKNOWN,
            status = ListingDirectionsAndTravelTimesClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingDirectionsAndTravelTimesClicked.ListingStatus.UNKNOWN,
            streetName = page.listing.streetName.getOrAmpliDefault(),
            tenure = ListingDirectionsAndTravelTimesClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingDirectionsAndTravelTimesClicked.ListingTenure.UNKNOWN,
            type = ListingDirectionsAndTravelTimesClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingDirectionsAndTravelTimesClicked.ListingType.UNKNOWN,
            upcomingShowings = page.upcomingShowings == true,
            videoStatus = page.videoStatus == true,
            screenName = ListingDirectionsAndTravelTimesClicked.ScreenName.LISTING,
            rooms = page.listing.rooms?.toDouble(),
            livingArea = page.listing.livingArea?.toDouble(),
            plotArea = page.listing.plotArea?.toDouble(),
            balconies = page.listing.balconies?.toDouble(),
            lotSize = page.listing.lotSize?.toDouble(),
            price = page.listing.fee?.toDouble()
        )
    }

    /**
     * index is the card's zero-based place among listingCardsCount cards. listingCardId and
     * listingCardsCount are passed through unchanged.
     */
    fun trackHqTeaserCardClicked(listingCardId: String, listingCardsCount: Int, index: Int) {
        // The position sent is one-based and a Double, so index 0 is sent as 1.0 and index 4 as
        // 5.0. The listing fields match the directions event, and promoTypes is sent only here.
        ampli.trackListingHqTeaserCardClicked(
            agencyName = page.listing.broker?.agencyName.getOrAmpliDefault(),
            agencyId = page.listing.broker?.agencyId.getOrAmpliDefault(),
            brokerId = page.listing.broker?.brokerId.getOrAmpliDefault(),
            contentGroup = ListingHqTeaserCardClicked.ContentGroup.LISTING,
            newConstruction = page.newConstruction == true,
            threeDStatus = page.threeDStatus == true,
            features = page.listing.tags.splitCommaSeparatedString(),
            biddingStatus = page.biddingStatus == true,
            listingCardId = listingCardId,
            listingCardsCount = listingCardsCount,
            cityName = page.listing.cityName.getOrAmpliDefault(),
            imagesUrls = page.listing.imageUrls.toTypedArray(),
            floorPlans = page.listing.hasFloorPlan,
            housingForm = ListingHqTeaserCardClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingHqTeaserCardClicked.ListingHousingForm.UNKNOWN,
            areaId = page.listing.areaId.getOrAmpliDefault(),
            regionId = page.listing.regionId.getOrAmpliDefault(),
            sellersPackageRecommendation = ListingHqTeaserCardClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingHqTeaserCardClicked.ListingPackageRecommendation.UNKNOWN,
            packageType = ListingHqTeaserCardClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingHqTeaserCardClicked.ListingPackageType.UNKNOWN,
            position = index + 1.0,
            publicationDate = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            servicesDistance = "_na",
            shopsDistance = "_na",
            state = ListingHqTeaserCardClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingHqTeaserCardClicked.ListingState.UNKNOWN,
            status = ListingHqTeaserCardClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingHqTeaserCardClicked.ListingStatus.UNKNOWN,
            streetName = page.listing.streetName.getOrAmpliDefault(),
            tenure = ListingHqTeaserCardClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingHqTeaserCardClicked.ListingTenure.UNKNOWN,
            type = ListingHqTeaserCardClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingHqTeaserCardClicked.ListingType.UNKNOWN,
            upcomingShowings = page.upcomingShowings == true,
            videoStatus = page.videoStatus == true,
            screenName = ListingHqTeaserCardClicked.ScreenName.LISTING,
            promoTypes = page.ampliFormattedActiveHqPromos(),
            rooms = page.listing.rooms?.toDouble(),
            livingArea = page.listing.livingArea?.toDouble(),
            plotArea = page.listing.plotArea?.toDouble(),
            balconies = page.listing.balconies?.toDouble(),
            lotSize = page.listing.lotSize?.toDouble(),
            price = page.listing.fee?.toDouble()
        )
    }
}
