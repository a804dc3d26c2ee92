package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingImageGallerySwiped
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectImageGallerySwiped
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

// Sends image gallery swipe events. It picks the project or listing variant of the page
// and maps its values to the matching Amplitude enums, falling back to UNKNOWN when no
// enum value matches, before calling the tracking method of the shared client.
public class AmpliListingWrapper internal constructor(
    private val ampli: Ampli,
) {
    private fun trackImageGallerySwiped(page: ListingOrSoldPage.ListingPage) {
        // Only PROJECT pages get the project event; every other type, including types added later,
        // falls through to the listing event.
        when (page.type) {
            ListingOrSoldPage.ListingPage.Type.PROJECT ->
                trackProjectImageGallerySwiped(page = page)

            else ->
                trackListingImageGallerySwiped(page = page)
        }
    }

    /**
     * Each enum is found by comparing its value with the page's raw value. When no entry matches,
     * the enum's UNKNOWN is sent instead of failing.
     */
    private fun trackListingImageGallerySwiped(page: ListingOrSoldPage.ListingPage) {
        // Arguments are positional and must follow the parameter order of
        // listingImageGallerySwiped, because a swap of two arguments of the same type still
        // compiles. Nullable flags compared with == true report null as false. The numeric fields
        // stay null when absent instead of becoming 0.0.
        ampli.listingImageGallerySwiped(
            page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            ListingImageGallerySwiped.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            page.listing.amenities.splitCommaSeparatedString(),
            page.biddingStatus == true,
            page.listing.brokerAgency.getOrAmpliDefault(),
            page.listing.brokers.toTypedArray(),
            page.listing.hasBrokerAgencyConnectionInformation,
            ListingImageGallerySwiped.ListingHousingForm.entries
                .firstOrNull { it.value == page.listing.housingForm }
                ?: ListingImageGallerySwiped.ListingHousingForm.UNKNOWN,
            page.listing.municipality.getOrAmpliDefault(),
            page.listing.postalAddress.getOrAmpliDefault(),
            ListingImageGallerySwiped.ListingPackageRecommendation.entries
                .firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingImageGallerySwiped.ListingPackageRecommendation.UNKNOWN,
            ListingImageGallerySwiped.ListingPackageType.entries
                .firstOrNull { it.value == page.packageType }
                ?: ListingImageGallerySwiped.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            ListingImageGallerySwiped.ListingState.entries
                .firstOrNull { it.value == page.state.value }
                ?: ListingImageGallerySwiped.ListingState.UNKNOWN,
            ListingImageGallerySwiped.ListingStatus.entries
                .firstOrNull { it.value == page.listing.status.value }
                ?: ListingImageGallerySwiped.ListingStatus.UNKNOWN,
            page.listing.streetAddress.getOrAmpliDefault(),
            ListingImageGallerySwiped.ListingTenure.entries
                .firstOrNull { it.value == page.listing.tenure }
                ?: ListingImageGallerySwiped.ListingTenure.UNKNOWN,
            ListingImageGallerySwiped.ListingType.entries
                .firstOrNull { it.value == page.type.value }
                ?: ListingImageGallerySwiped.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingImageGallerySwiped.ScreenName.LISTING,
            page.listing.bathCount?.toDouble(),
            page.listing.roomsCount?.toDouble(),
            page.listing.lotSize?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.floor?.toDouble(),
            page.listing.price?.toDouble()
        )
    }

    private fun trackProjectImageGallerySwiped(page: ListingOrSoldPage.ListingPage) {
        // This sends a smaller set of properties than the listing event. Because project is
        // nullable, a page without one sends getOrAmpliDefault's fallback for developer and name.
        // The same positional-order rule applies here.
        ampli.projectImageGallerySwiped(
            page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            ProjectImageGallerySwiped.ContentGroup.PROJECT,
            ProjectImageGallerySwiped.ListingState.entries
                .firstOrNull { it.value == page.state.value }
                ?: ProjectImageGallerySwiped.ListingState.UNKNOWN,
            ProjectImageGallerySwiped.ListingType.entries
                .firstOrNull { it.value == page.type.value }
                ?: ProjectImageGallerySwiped.ListingType.UNKNOWN,
            "_na",
            "_na",
            page.listing.municipality.getOrAmpliDefault(),
            page.project?.developer.getOrAmpliDefault(),
            page.project?.name.getOrAmpliDefault(),
            ProjectImageGallerySwiped.ScreenName.PROJECT,
            page.listing.brokerData?.brokerId.getOrAmpliDefault()
        )
    }
}
