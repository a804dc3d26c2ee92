package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingHqTeaserCardImpression
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Wraps one listing page, so every event carries that page's listing fields; only the card id,
 * card count and index change per call.
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingOrSoldPage.ListingPage,
) {

    // Enum values that match nothing in the page data are sent as UNKNOWN.
    fun trackHqTeaserCardImpression(listingCardId: String, listingCardsCount: Int, index: Int) {
        // Arguments are positional, so a reorder among same-typed slots would silently send values
        // under the wrong property. Nullable flags use == true, so null is sent as false. Numeric
        // sizes and price stay null when absent rather than defaulting. The zero-based index is
        // sent as a one-based position, e.g. index 0 becomes 1.0 and index 4 becomes 5.0. The two
        // "_na" slots are always sent as that literal.
        ampli.trackListingHqTeaserCardImpression(
            page.listing.broker?.agencyName.getOrAmpliDefault(),
            page.listing.broker?.agencyId.getOrAmpliDefault(),
            page.listing.broker?.brokerId.getOrAmpliDefault(),
            ListingHqTeaserCardImpression.ContentGroup.LISTING,
            page.newConstruction == true,
            page.threeDStatus == true,
            page.listing.features.splitCommaSeparatedString(),
            page.biddingStatus == true,
            listingCardId,
            listingCardsCount,
            page.listing.label.getOrAmpliDefault(),
            page.listing.tags.toTypedArray(),
            page.listing.isExclusive,
            ListingHqTeaserCardImpression.ListingHousingForm.entries.find { it.value == page.listing.housingFormCode } ?: ListingHqTeaserCardImpression.ListingHousingForm.UNKNOWN,
            page.listing.listingId.getOrAmpliDefault(),
            page.listing.location.getOrAmpliDefault(),
            ListingHqTeaserCardImpression.ListingPackageRecommendation.entries.find { it.value == page.sellersPackageRecommendation } ?: ListingHqTeaserCardImpression.ListingPackageRecommendation.UNKNOWN,
            ListingHqTeaserCardImpression.ListingPackageType.entries.find { it.value == page.packageType } ?: ListingHqTeaserCardImpression.ListingPackageType.UNKNOWN,
            index.plus(1).toDouble(),
            page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
            ListingHqTeaserCardImpression.ListingState.entries.find { it.value == page.state.value } ?: ListingHqTeaserCardImpression.ListingState.UNKNOWN,
            ListingHqTeaserCardImpression.ListingStatus.entries.find { it.value == page.listing.status.value } ?: ListingHqTeaserCardImpression.ListingStatus.UNKNOWN,
            page.listing.streetAddress.getOrAmpliDefault(),
            ListingHqTeaserCardImpression.ListingTenure.entries.find { it.value == page.listing.tenureCode } ?: ListingHqTeaserCardImpression.ListingTenure.UNKNOWN,
            ListingHqTeaserCardImpression.ListingType.entries.find { it.value == page.type.value } ?: ListingHqTeaserCardImpression.ListingType.UNKNOWN,
            page.upcomingShowings == true,
            page.videoStatus == true,
            "_na",
            "_na",
            ListingHqTeaserCardImpression.ScreenName.LISTING,
            page.listing.rooms?.toDouble(),
            page.listing.bathrooms?.toDouble(),
            page.listing.livingArea?.toDouble(),
            page.listing.plotArea?.toDouble(),
            page.listing.balconyArea?.toDouble(),
            page.listing.price?.toDouble(),
        )
    }

}
