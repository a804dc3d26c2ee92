package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image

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

    val address: String?
    val municipality: String?
    val area: String
    val askingPrice: Money?
    val awards: List<Award>
    val broker: ListingBroker
    val constructionYear: String?
    val fee: Money?
    val formattedLivingArea: String?
    val formattedSupplementalArea: String?
    val formattedLandArea: String?
    val hasFloorPlan: Boolean
    val housingForm: ListingHousingForm
    val labels: List<Label>
    val listingTorlenorUrl: String?
    val listingId: String
    val listingPage: ListingOrSoldPage.ListingPage
    val map: ListingMap
    val numberOfRooms: Double?
    val photoAttribution: PhotoAttribution?
    val priceTrend: PriceTrend?
    val relevantAmenities: List<Amenity>
    val runningCosts: Money?
    val similarListings: List<ListingCard>
    val similarSoldListings: List<SaleCard>
    val squareMeterPrice: Money?
    val tenure: String
    val tenureSymbol: TenureEnum
    val title: String
    val yearlyArendeeFee: String?
    val yearlyLeaseFee: String?
    val isForeclosure: Boolean
    val isUpcoming: Boolean
    val images: List<Image>
    val listingCollectionIds: List<String>
}
