package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingImageGalleryHqPromoImpression
import se.torlenor.android.common.analytics.amplitude.ampli.ListingReimagineButtonClicked
import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Builds Amplitude events for the one listing page it was created with, so every event from an
 * instance describes that listing.
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    /**
     * Where the reimagine button was clicked. It selects both the link context and the screen name
     * sent with the event.
     */
    enum class ReimagineButtonContext {
        LISTING, ALL_IMAGES
    }

    /**
     * Always reports the LISTING screen and the HQ promo contact context, whatever view shows the
     * gallery.
     */
    fun trackListingImageGalleryHQPromoImpression() {
        // Arguments are positional and many share a type, so reordering them still compiles but
        // files values under the wrong properties. Each enum lookup matches the raw value and
        // falls back to UNKNOWN, so a null or unrecognised value is still tracked instead of
        // throwing. Nullable flags compare with == true, so null is sent as false.
        ampli.trackListingImageGalleryHqPromoImpression(
            page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            ListingImageGalleryHqPromoImpression.ContactContext.HQ_PROMO_IN_IMAGE_GALLERY,
            ListingImageGalleryHqPromoImpression.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            splitCommaSeparatedString(page.listing.additionalServices),
            page.biddingStatus == true,
            page.listing.cityArea.getOrAmpliDefault(),
            page.listing.commuteDestinations.toTypedArray(),
            page.listing.hasConstructionDate,
            ListingImageGalleryHqPromoImpression.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingImageGalleryHqPromoImpression.ListingHousingForm.UNKNOWN,
            page.listing.listingItemId.getOrAmpliDefault(),
            page.listing.municipality.getOrAmpliDefault(),
            ListingImageGalleryHqPromoImpression.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingImageGalleryHqPromoImpression.ListingPackageRecommendation.UNKNOWN,
            ListingImageGalleryHqPromoImpression.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingImageGalleryHqPromoImpression.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            ListingImageGalleryHqPromoImpression.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingImageGalleryHqPromoImpression.ListingState.UNKNOWN,
            ListingImageGalleryHqPromoImpression.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingImageGalleryHqPromoImpression.ListingStatus.UNKNOWN,
            page.listing.streetName.getOrAmpliDefault(),
            ListingImageGalleryHqPromoImpression.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingImageGalleryHqPromoImpression.ListingTenure.UNKNOWN,
            ListingImageGalleryHqPromoImpression.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingImageGalleryHqPromoImpression.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingImageGalleryHqPromoImpression.ScreenName.LISTING,
            page.ampliFormattedActiveHqPromos(),
            page.listing.antalBud?.toDouble(),
            page.listing.boarea?.toDouble(),
            page.listing.antalBilder?.toDouble(),
            page.listing.antalRum?.toDouble(),
            page.listing.biarea?.toDouble(),
            page.listing.tomt?.toDouble(),
        )
    }

    /**
     * The page tracks this itself; this wrapper adds no properties.
     */
    fun trackListingImageGallerySwiped() {
        page.trackImageGallerySwiped()
    }

    /**
     * The page tracks this itself; this wrapper adds no properties.
     */
    fun trackListingImageGalleryViewed() {
        page.trackImageGalleryViewed()
    }

    fun trackListingReimagineButtonClicked(context: ReimagineButtonContext) {
        ampli.listingReimagineButtonClicked(
            page.listing.brokerData?.agencyName.getOrAmpliDefault(),
            page.listing.brokerData?.agencyId.getOrAmpliDefault(),
            page.listing.brokerData?.brokerId.getOrAmpliDefault(),
            ListingReimagineButtonClicked.ContentGroup.LISTING,
            page.newConstruction == true,
            when (context) {
                // Because this when is an expression, it must cover every ReimagineButtonContext.
                // A new context will not compile until both this and the screen-name mapping
                // handle it.
                ReimagineButtonContext.LISTING -> ListingReimagineButtonClicked.LinkContext.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineButtonClicked.LinkContext.ALL_IMAGES
            },
            page.threeDStatus == true,
            splitCommaSeparatedString(page.listing.additionalServices),
            page.biddingStatus == true,
            page.listing.cityArea.getOrAmpliDefault(),
            page.listing.commuteDestinations.toTypedArray(),
            page.listing.hasConstructionDate,
            ListingReimagineButtonClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                ?: ListingReimagineButtonClicked.ListingHousingForm.UNKNOWN,
            page.listing.listingItemId.getOrAmpliDefault(),
            page.listing.municipality.getOrAmpliDefault(),
            ListingReimagineButtonClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                ?: ListingReimagineButtonClicked.ListingPackageRecommendation.UNKNOWN,
            ListingReimagineButtonClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                ?: ListingReimagineButtonClicked.ListingPackageType.UNKNOWN,
            page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            ListingReimagineButtonClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                ?: ListingReimagineButtonClicked.ListingState.UNKNOWN,
            ListingReimagineButtonClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                ?: ListingReimagineButtonClicked.ListingStatus.UNKNOWN,
            page.listing.streetName.getOrAmpliDefault(),
            ListingReimagineButtonClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                ?: ListingReimagineButtonClicked.ListingTenure.UNKNOWN,
            ListingReimagineButtonClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                ?: ListingReimagineButtonClicked.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            when (context) {
                // ALL_IMAGES reports the gallery screen, while the HQ promo impression always
                // reports LISTING.
                ReimagineButtonContext.LISTING -> ListingReimagineButtonClicked.ScreenName.LISTING
                ReimagineButtonContext.ALL_IMAGES -> ListingReimagineButtonClicked.ScreenName.LISTING_IMAGE_GALLERY
            },
            page.listing.antalBud?.toDouble(),
            page.listing.boarea?.toDouble(),
            page.listing.antalBilder?.toDouble(),
            page.listing.antalRum?.toDouble(),
            page.listing.biarea?.toDouble(),
            page.listing.tomt?.toDouble(),
        )
    }
}
