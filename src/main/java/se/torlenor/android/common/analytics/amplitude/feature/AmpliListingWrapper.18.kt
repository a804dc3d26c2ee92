package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.FeaturePromotionClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ShareListing
import se.torlenor.android.common.analytics.amplitude.ampli.ShareProjectButtonClicked
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

// Sends Amplitude events for a listing or project page.
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * Only a PROJECT page sends the project share event. Every other type, including an unmatched
     * one, sends the listing share event.
     */
    fun trackShare() {
        when (page.type) {
            ListingOrSoldPage.ListingPage.Type.PROJECT -> {
                // Housing form and tenure are fixed to "_na" for projects. The unit count falls
                // back to 0.0 when the project or its count is null.
                ampli.shareProjectButtonClicked(
                    agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
                    agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
                    contentGroup = ShareProjectButtonClicked.ContentGroup.PROJECT,
                    screenName = ShareProjectButtonClicked.ScreenName.PROJECT,
                    brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
                    listingState = ShareProjectButtonClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: ShareProjectButtonClicked.ListingState.UNKNOWN,
                    listingType = ShareProjectButtonClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: ShareProjectButtonClicked.ListingType.UNKNOWN,
                    listingId = page.listing.listingId.getOrAmpliDefault(),
                    housingForm = "_na",
                    tenure = "_na",
                    projectName = page.project?.name.getOrAmpliDefault(),
                    projectUnitCount = page.project?.unitsCount?.toDouble() ?: 0.0,
                    projectDeveloper = page.project?.developer.getOrAmpliDefault(),
                )
            }
            else -> {
                // Each enum is matched on its value string, and a value with no match becomes
                // UNKNOWN instead of throwing. Nullable flags compare with == true, so null is
                // sent as false. Numeric fields stay null when absent rather than taking a
                // default.
                ampli.shareListing(
                    agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
                    agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
                    brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
                    contentGroup = ShareListing.ContentGroup.LISTING,
                    newConstruction = page.newConstruction == true,
                    threeDPhoto = page.threeDStatus == true,
                    listingCommaSeparatedFeatures = page.listing.commaSeparatedFeatures.splitCommaSeparatedString(),
                    biddingOpen = page.biddingStatus == true,
                    listingSource = page.listing.source.getOrAmpliDefault(),
                    listingImageExists = page.listing.images.toTypedArray(),
                    torlenorListing = page.listing.isHighlighted,
                    listingHousingForm = ShareListing.ListingHousingForm.entries
                        .firstOrNull { it.value == page.listing.housingForm } ?: ShareListing.ListingHousingForm.UNKNOWN,
                    listingId = page.listing.listingId.getOrAmpliDefault(),
                    listingPageUrl = page.listing.url.getOrAmpliDefault(),
                    listingPackageRecommendation = ShareListing.ListingPackageRecommendation.entries
                        .firstOrNull { it.value == page.sellersPackageRecommendation }
                        ?: ShareListing.ListingPackageRecommendation.UNKNOWN,
                    listingPackageType = ShareListing.ListingPackageType.entries
                        .firstOrNull { it.value == page.packageType } ?: ShareListing.ListingPackageType.UNKNOWN,
                    listingPublished = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
                    listingState = ShareListing.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: ShareListing.ListingState.UNKNOWN,
                    listingStatus = ShareListing.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                        ?: ShareListing.ListingStatus.UNKNOWN,
                    listingTag = page.listing.label.getOrAmpliDefault(),
                    listingTenure = ShareListing.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                        ?: ShareListing.ListingTenure.UNKNOWN,
                    listingType = ShareListing.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: ShareListing.ListingType.UNKNOWN,
                    upcomingShowing = page.upcomingShowings == true,
                    videoContent = page.videoStatus == true,
                    lifestyleMapLink = "_na",
                    lifestyleRating = "_na",
                    screenName = ShareListing.ScreenName.LISTING,
                    listingRoomCount = page.listing.rooms?.toDouble(),
                    listingLivingArea = page.listing.livingArea?.toDouble(),
                    listingPlotArea = page.listing.plotArea?.toDouble(),
                    listingBalconyArea = page.listing.balconyArea?.toDouble(),
                    listingFloor = page.listing.floor?.toDouble(),
                    listingPrice = page.listing.price?.toDouble(),
                )
            }
        }
    }

    fun trackTeaserBannerLoginClick() {
        // Agency name and id are always "_na" here, whatever broker data the page holds.
        ampli.trackFeaturePromotionClicked(
            contentGroup = FeaturePromotionClicked.ContentGroup.LISTING,
            featurePromotionIdentifier = FeaturePromotionClicked.FeaturePromotionIdentifier.UNLOCK_TEASER_BUTTON,
            featurePromotionType = FeaturePromotionClicked.FeaturePromotionType.MESSAGE_CARD,
            agencyName = "_na",
            agencyId = "_na",
            screenName = FeaturePromotionClicked.ScreenName.LISTING,
            featurePromotionContext = FeaturePromotionClicked.FeaturePromotionContext.LISTING_SCREEN_BANNER,
        )
    }

    fun trackSaveShowingToCalendar() {
        // This resolves to the one-argument function taking the page, not to this member, because
        // the member has no parameters. It does not recurse.
        trackSaveShowingToCalendar(page)
    }

    enum class ReimagineButtonContext {
        LISTING,
        ALL_IMAGES,
    }
}
