package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingReimagineSplashImageClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingReimagineStyleClicked
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.domain.imageloading.GeneratedImageStyle

/**
 * Builds Amplitude listing events for a single listing page. Every event repeats the page's
 * broker, listing and state properties, so both methods read the same `page` snapshot.
 */
internal class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * Only chooses the screenName reported with an event. It does not affect any other property.
     */
    enum class ReimagineButtonContext {
        LISTING,
        ALL_IMAGES,
    }

    /**
     * contentIndex is the position plus one, so the first image (index 0) is reported as 1.0 and
     * index 4 as 5.0.
     */
    fun trackListingReimagineSplashImageClicked(context: ReimagineButtonContext, index: Int) {
        // Enum properties are matched on their value. A value with no match, null included, is
        // reported as UNKNOWN rather than failing. Flags compared with `== true` report false when
        // null. previousUrl and referringScreenName are always "_na" for this event.
        return ampli.listingReimagineSplashImageClicked(
            agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            contentGroup = ListingReimagineSplashImageClicked.ContentGroup.LISTING,
            contentIndex = index.inc().toDouble(),
            isNewConstruction = page.newConstruction == true,
            listingThreeD = page.threeDStatus == true,
            listingTags = page.listing.tags.splitCommaSeparatedString(),
            listingBidding = page.biddingStatus == true,
            listingCountry = page.listing.sourceId.getOrAmpliDefault(),
            listingImageUrls = page.listing.imageUrls.toTypedArray(),
            listingIsFeatured = page.listing.isFeatured,
            listingHousingForm = ListingReimagineSplashImageClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingReimagineSplashImageClicked.ListingHousingForm.UNKNOWN,
            listingSalesMode = page.listing.salesMode.getOrAmpliDefault(),
            listingContactId = page.listing.contactId.getOrAmpliDefault(),
            listingPackageRecommendation = ListingReimagineSplashImageClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingReimagineSplashImageClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingReimagineSplashImageClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingReimagineSplashImageClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            listingState = ListingReimagineSplashImageClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingReimagineSplashImageClicked.ListingState.UNKNOWN,
            listingStatus = ListingReimagineSplashImageClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingReimagineSplashImageClicked.ListingStatus.UNKNOWN,
            listingSlug = page.listing.slug.getOrAmpliDefault(),
            listingTenure = ListingReimagineSplashImageClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingReimagineSplashImageClicked.ListingTenure.UNKNOWN,
            listingType = ListingReimagineSplashImageClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingReimagineSplashImageClicked.ListingType.UNKNOWN,
            listingShowings = page.upcomingShowings == true,
            listingVideo = page.videoStatus == true,
            previousUrl = "_na",
            referringScreenName = "_na",
            screenName = when (context) {
                // This when has no else branch. A new ReimagineButtonContext constant will not
                // compile until it is mapped here and in the style-clicked method.
                ReimagineButtonContext.LISTING -> ListingReimagineSplashImageClicked.ScreenName.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineSplashImageClicked.ScreenName.LISTING_IMAGE_GALLERY
            },
            listingRooms = page.listing.rooms?.toDouble(),
            listingBedrooms = page.listing.bedrooms?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingPlotArea = page.listing.plotArea?.toDouble(),
            listingFloor = page.listing.floor?.toDouble(),
            listingPriceChange = page.listing.priceChange?.toDouble(),
        )
    }

    /**
     * Sends the same listing properties as the splash event, plus the selected style. A change to
     * one property mapping needs the same change in the other method to keep the two events
     * comparable.
     */
    fun trackListingReimagineStyleClicked(
        context: ReimagineButtonContext,
        style: GeneratedImageStyle?,
        index: Int,
    ) {
        // Numeric listing fields are widened to Double and null is passed through as null, unlike
        // string fields, which fall back to getOrAmpliDefault.
        return ampli.listingReimagineStyleClicked(
            agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            contentGroup = ListingReimagineStyleClicked.ContentGroup.LISTING,
            contentIndex = index.inc().toDouble(),
            isNewConstruction = page.newConstruction == true,
            listingThreeD = page.threeDStatus == true,
            listingTags = page.listing.tags.splitCommaSeparatedString(),
            listingBidding = page.biddingStatus == true,
            listingCountry = page.listing.sourceId.getOrAmpliDefault(),
            listingImageUrls = page.listing.imageUrls.toTypedArray(),
            listingIsFeatured = page.listing.isFeatured,
            listingHousingForm = ListingReimagineStyleClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingReimagineStyleClicked.ListingHousingForm.UNKNOWN,
            listingSalesMode = page.listing.salesMode.getOrAmpliDefault(),
            listingContactId = page.listing.contactId.getOrAmpliDefault(),
            listingPackageRecommendation = ListingReimagineStyleClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingReimagineStyleClicked.ListingPackageRecommendation.UNKNOWN,
            listingPackageType = ListingReimagineStyleClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingReimagineStyleClicked.ListingPackageType.UNKNOWN,
            listingPublicationDate = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            // No generated style means the original image is shown
            listingReimagineReimagineStyle = when (style) {
                null -> ListingReimagineStyleClicked.ListingReimagineStyleType.ORIGINAL
                // The when has no else branch, so a new GeneratedImageStyle constant must be
                // mapped here before this compiles.
                GeneratedImageStyle.EMPTY_ROOM -> ListingReimagineStyleClicked.ListingReimagineStyleType.EMPTY_ROOM
                GeneratedImageStyle.SCANDINAVIAN -> ListingReimagineStyleClicked.ListingReimagineStyleType.SCANDINAVIAN
            },
            listingState = ListingReimagineStyleClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingReimagineStyleClicked.ListingState.UNKNOWN,
            listingStatus = ListingReimagineStyleClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingReimagineStyleClicked.ListingStatus.UNKNOWN,
            listingSlug = page.listing.slug.getOrAmpliDefault(),
            listingTenure = ListingReimagineStyleClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingReimagineStyleClicked.ListingTenure.UNKNOWN,
            listingType = ListingReimagineStyleClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingReimagineStyleClicked.ListingType.UNKNOWN,
            listingShowings = page.upcomingShowings == true,
            listingVideo = page.videoStatus == true,
            previousUrl = "_na",
            referringScreenName = "_na",
            screenName = when (context) {
                // Maps the context the same way as the splash event, so both events report the
                // same screen for the same button.
                ReimagineButtonContext.LISTING -> ListingReimagineStyleClicked.ScreenName.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineStyleClicked.ScreenName.LISTING_IMAGE_GALLERY
            },
            listingRooms = page.listing.rooms?.toDouble(),
            listingBedrooms = page.listing.bedrooms?.toDouble(),
            listingLivingArea = page.listing.livingArea?.toDouble(),
            listingPlotArea = page.listing.plotArea?.toDouble(),
            listingFloor = page.listing.floor?.toDouble(),
            listingPriceChange = page.listing.priceChange?.toDouble(),
        )
    }
}
