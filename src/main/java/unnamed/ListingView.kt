/*
 * Declares the read-only fields that the listing models share, so code that shows either a listing
 * or a sold listing can take both through one type. Prices, areas and most texts are nullable.
 * awards, images and the two similar-listing lists are non-null and can at most be empty, while
 * relevantAmenities may be null.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image

/**
 * Common supertype of the listing models (see ListingLike) and the sold listing (SoldListing):
 * the fields both carry, typed so that either fits.
 */
interface ListingView {
    val address: String?
    val area: String?
    val askingPrice: Money?
    val awards: List<Award>
    /**
     * broker is non-null, so every implementation must supply a ListingBroker.
     */
    val broker: ListingBroker
    val fee: Money?
    val formattedLandArea: String?
    val formattedLivingArea: String?
    val formattedSupplementalArea: String?
    val hasFloorPlan: Boolean
    val housingForm: ListingHousingForm?
    val images: List<Image>
    val listingTorlenorUrl: String?
    val listingPage: ListingOrSoldPage
    val municipality: String?
    val numberOfRooms: Double?
    val photoAttribution: PhotoAttribution?
    val relevantAmenities: List<Amenity>?
    val runningCosts: Money?
    val similarListings: List<ListingCard>
    val similarSoldListings: List<SaleCard>
    val tenure: String?
}
