/*
 * Shared listing contract over ListingView in which most members are abstract. A few properties
 * are derived by checking the concrete type with when. ActiveListing, ProjectUnitListing and
 * ProjectListing supply the media and thumbnail values, while ActiveListing and the two
 * deactivated listing types supply the teaser flag. locationPair combines two of the derived
 * values, so it depends on the same type checks.
 */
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
     * Taken from media.videoUrl; any type not listed gives null.
     */
    val slug: String?
        get() = when (this) {
            is ActiveListing -> media.videoUrl
            is ProjectUnitListing -> media.videoUrl
            is ProjectListing -> media.videoUrl
            else -> null
        }

    /**
     * Only the three types that expose isTeaser report that flag; any other implementation gives
     * false.
     */
    val isNewProduction: Boolean
        get() = when (this) {
            is ActiveListing -> isTeaser
            is DeactivatedListing -> isTeaser
            is DeactivatedBeforeOpenHouseListing -> isTeaser
            else -> false
        }

    /**
     * Comes from thumbnailUrl for the same three types as slug; every other implementation gives
     * null.
     */
    val address2: String?
        get() = when (this) {
            is ActiveListing -> thumbnailUrl
            is ProjectUnitListing -> thumbnailUrl
            is ProjectListing -> thumbnailUrl
            else -> null
        }

    val locationPair: VideoSource?
        get() {
            // Order matters here: the thumbnail value goes to VideoSource first and the video URL
            // second.
            val (first, second) = address2 to slug
            // Both values must be non-null. For example, a ProjectListing with a thumbnail but no
            // videoUrl gives null, and so does any type outside the three checked above.
            return if (first != null && second != null) VideoSource(first, second) else null
        }

    /**
     * The members below are abstract and each implementer must supply them; the ones marked
     * override also satisfy ListingView.
     */
    override val address: String?
    override val municipality: String?
    override val area: String
    override val askingPrice: Money?
    override val awards: List<Award>
    override val broker: ListingBroker
    val constructionYear: String?
    override val fee: Money?
    override val formattedLivingArea: String?
    override val formattedSupplementalArea: String?
    override val formattedLandArea: String?
    override val hasFloorPlan: Boolean
    override val housingForm: ListingHousingForm
    val labels: List<Label>
    override val listingTorlenorUrl: String?
    val listingId: String
    override val listingPage: ListingOrSoldPage.ListingPage
    val map: ListingMap
    override val numberOfRooms: Double?
    override val photoAttribution: PhotoAttribution?
    val priceTrend: PriceTrend?
    override val relevantAmenities: List<Amenity>
    override val runningCosts: Money?
    override val similarListings: List<ListingCard>
    override val similarSoldListings: List<SaleCard>
    val squareMeterPrice: Money?
    override val tenure: String
    val tenureSymbol: TenureEnum
    val title: String
    val yearlyArendeeFee: String?
    val yearlyLeaseFee: String?
    val isForeclosure: Boolean
    val isUpcoming: Boolean
    override val images: List<Image>
    val listingCollectionIds: List<String>
}
