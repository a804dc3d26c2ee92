package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingDescriptionExpand
import se.torlenor.android.common.analytics.amplitude.ampli.ListingFloorplanViewed
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectDescriptionExpanded
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen

// Sends Amplitude events for a listing page.
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage
) {
    /**
     * Sends exactly one description-expanded event, choosing its kind from the page type.
     */
    fun trackListingDescriptionExpanded() {
        // Project pages send ProjectDescriptionExpanded, which carries the project name and
        // developer instead of the full listing attribute set. Every other page type goes to
        // ListingDescriptionExpand.
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            // Each enum argument is found by comparing its `value` string with the page's value.
            // If nothing matches, it falls back to UNKNOWN, so an unmapped state or type still
            // sends the event instead of failing.
            ampli.trackProjectDescriptionExpanded(
                page.listing.brokerData?.agencyName.getOrAmpliDefault(),
                page.listing.brokerData?.agencyId.getOrAmpliDefault(),
                ProjectDescriptionExpanded.ContentGroup.PROJECT,
                ProjectDescriptionExpanded.ListingState.entries.firstOrNull { it.value == page.state.value }
                    ?: ProjectDescriptionExpanded.ListingState.UNKNOWN,
                ProjectDescriptionExpanded.ListingType.entries.firstOrNull { it.value == page.type.value }
                    ?: ProjectDescriptionExpanded.ListingType.UNKNOWN,
                "_na",
                "_na",
                page.listing.propertyId.getOrAmpliDefault(),
                page.project?.name.getOrAmpliDefault(),
                page.project?.developer.getOrAmpliDefault(),
                ProjectDescriptionExpanded.ScreenName.PROJECT,
                page.listing.brokerData?.brokerId.getOrAmpliDefault()
            )
        } else {
            ampli.trackListingDescriptionExpand(
                page.listing.brokerData?.agencyName.getOrAmpliDefault(),
                page.listing.brokerData?.agencyId.getOrAmpliDefault(),
                page.listing.brokerData?.brokerId.getOrAmpliDefault(),
                ListingDescriptionExpand.ContentGroup.LISTING,
                page.newConstruction == true,
                page.threeDStatus == true,
                splitCommaSeparatedString(page.listing.amenities),
                page.biddingStatus == true,
                page.listing.broker.getOrAmpliDefault(),
                page.listing.buildingYears.toTypedArray(),
                page.listing.hasEnergyClass,
                ListingDescriptionExpand.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                    ?: ListingDescriptionExpand.ListingHousingForm.UNKNOWN,
                page.listing.propertyId.getOrAmpliDefault(),
                page.listing.rent.getOrAmpliDefault(),
                ListingDescriptionExpand.ListingPackageRecommendation.entries
                    .firstOrNull { it.value == page.sellersPackageRecommendation }
                    ?: ListingDescriptionExpand.ListingPackageRecommendation.UNKNOWN,
                ListingDescriptionExpand.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                    ?: ListingDescriptionExpand.ListingPackageType.UNKNOWN,
                page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
                ListingDescriptionExpand.ListingState.entries.firstOrNull { it.value == page.state.value }
                    ?: ListingDescriptionExpand.ListingState.UNKNOWN,
                ListingDescriptionExpand.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                    ?: ListingDescriptionExpand.ListingStatus.UNKNOWN,
                page.listing.livingArea.getOrAmpliDefault(),
                ListingDescriptionExpand.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                    ?: ListingDescriptionExpand.ListingTenure.UNKNOWN,
                ListingDescriptionExpand.ListingType.entries.firstOrNull { it.value == page.type.value }
                    ?: ListingDescriptionExpand.ListingType.UNKNOWN,
                page.upcomingShowings == true,
                page.videoStatus == true,
                "_na",
                "_na",
                ListingDescriptionExpand.ScreenName.LISTING,
                page.listing.askingPrice?.toDouble(),
                page.listing.fee?.toDouble(),
                page.listing.price?.toDouble(),
                page.listing.plotArea?.toDouble(),
                page.listing.roomCount?.toDouble(),
                page.listing.livingAreaSize?.toDouble()
            )
        }
    }

    /**
     * Each call sends two events: a screen view and a floorplan view.
     */
    fun trackListingFloorplanViewed() {
        // A LISTING_FLOOR_PLAN screen view is sent first, then the floorplan event. A new
        // AmpliScreenWrapper is built on each call around the same ampli instance.
        AmpliScreenWrapper(
            ampli,
            SimplePage(AnalyticsScreen.LISTING_FLOOR_PLAN)
        ).trackScreenView()
        // These arguments match trackListingDescriptionExpanded position for position, so a change
        // to a shared listing field has to be made in both. There is no PROJECT branch here, so
        // project pages also send this listing event, with the type taken from the ListingType
        // lookup.
        ampli.trackListingFloorplanViewed(
            page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            ListingFloorplanViewed.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            splitCommaSeparatedString(page.listing.amenities),
            page.biddingStatus == true,
            page.listing.broker.getOrAmpliDefault(),
            page.listing.buildingYears.toTypedArray(),
            page.listing.hasEnergyClass,
            ListingFloorplanViewed.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingFloorplanViewed.ListingHousingForm.UNKNOWN,
            page.listing.propertyId.getOrAmpliDefault(),
            page.listing.rent.getOrAmpliDefault(),
            ListingFloorplanViewed.ListingPackageRecommendation.entries
                .firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingFloorplanViewed.ListingPackageRecommendation.UNKNOWN,
            ListingFloorplanViewed.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingFloorplanViewed.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            ListingFloorplanViewed.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingFloorplanViewed.ListingState.UNKNOWN,
            ListingFloorplanViewed.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingFloorplanViewed.ListingStatus.UNKNOWN,
            page.listing.livingArea.getOrAmpliDefault(),
            ListingFloorplanViewed.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingFloorplanViewed.ListingTenure.UNKNOWN,
            ListingFloorplanViewed.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingFloorplanViewed.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingFloorplanViewed.ScreenName.LISTING,
            page.listing.askingPrice?.toDouble(),
            page.listing.fee?.toDouble(),
            page.listing.price?.toDouble(),
            page.listing.plotArea?.toDouble(),
            page.listing.roomCount?.toDouble(),
            page.listing.livingAreaSize?.toDouble()
        )
    }
}
