package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.domain.dtos.Label

interface ListingLike : ListingView {
    /**
     * Taken from media.url; any type not listed gives null.
     */
    val slug: String?
        get() = when (this) {
            is ActiveListing -> media.url
            is ProjectUnitListing -> media.url
            is ProjectListing -> media.url
            else -> null
        }

    /**
     * True only for the three listed types, and only when their isTeaser is set.
     */
    val isNewProduction: Boolean
        get() = when (this) {
            is ActiveListing -> isTeaser
            is DeactivatedListing -> isTeaser
            is DeactivatedBeforeOpenHouseListing -> isTeaser
            else -> false
        }

    /**
     * Despite the name, this is a thumbnail or photo URL.
     */
    val address2: String?
        get() = when (this) {
            is ActiveListing -> thumbnailUrl
            is ProjectUnitListing -> photoUrl
            is ProjectListing -> thumbnailUrl
            else -> null
        }

    /**
     * Non-null only when both address2 and slug are; first is address2, second is slug.
     */
    val locationPair: LocationPair?
        get() {
            val (first, second) = address2 to slug
            return if (first != null && second != null) LocationPair(first, second) else null
        }

    val listingId: String

    val time: String

    val locationText: String

    val isSold: Boolean

    val tenure: TenureEnum

    val housingForm: ListingHousingForm

    val roomsText: String

    val cityName: String

    val streetName: String

    val squareMeterPrice: Money

    val map: ListingMap

    val priceInfo: PriceTrend

    val images: List<Amenity>

    val isVisible: Boolean
    val title: String

    val labels: List<Label>

    val listingPage: ListingOrSoldPage.ListingPage

    val listingCollectionIds: List<String>
}
