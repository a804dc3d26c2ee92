/*
 * Models one unit listing inside a project as an immutable value. The shared listing fields
 * declared by ListingLike are overridden from constructor parameters. The remaining parameters
 * carry details that only this type exposes, such as energy class, bidding, seller info, media and
 * the project overview card. Code that only needs the common view can work through ListingLike,
 * while code holding a ProjectUnitListing can also reach the extra fields. The companion object
 * supplies one fully populated instance whose nested values come from the sample, default or
 * example members of other types, so it can be built without outside data.
 */
package unnamed

import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image

/**
 * Every property is a constructor val, so the generated equals, hashCode, toString and copy cover
 * all of them, and two listings compare equal only when every field, lists included, matches. The
 * parameters marked override, including images and listingCollectionIds further down, satisfy
 * ListingLike, and the rest exist only on this class. Nullable fields such as askingPrice, fee or
 * housingCooperative may be absent, while the lists are non-null and may be empty.
 */
data class ProjectUnitListing(
    override val address: String?,
    override val municipality: String?,
    override val area: String,
    override val askingPrice: Money?,
    override val awards: List<Award>,
    override val broker: ListingBroker,
    override val constructionYear: String?,
    override val fee: Money?,
    override val formattedLivingArea: String?,
    override val formattedSupplementalArea: String?,
    override val formattedLandArea: String?,
    override val hasFloorPlan: Boolean,
    override val housingForm: ListingHousingForm,
    override val labels: List<Label>,
    override val listingTorlenorUrl: String?,
    override val listingId: String,
    override val listingPage: ListingOrSoldPage.ListingPage,
    override val map: ListingMap,
    override val numberOfRooms: Double?,
    override val photoAttribution: PhotoAttribution?,
    override val priceTrend: PriceTrend?,
    override val relevantAmenities: List<Amenity>,
    override val runningCosts: Money?,
    override val similarListings: List<ListingCard>,
    override val similarSoldListings: List<SaleCard>,
    override val squareMeterPrice: Money?,
    override val tenure: String,
    override val tenureSymbol: TenureEnum,
    override val title: String,
    override val yearlyArendeeFee: String?,
    override val yearlyLeaseFee: String?,
    override val isForeclosure: Boolean,
    override val isUpcoming: Boolean,
    val energyClass: String?,
    val articles: List<Article>,
    val bankProducts: BankProducts,
    val bidding: BiddingInfo,
    val brokerAgencyLogoUrl: String?,
    val description: String?,
    val thumbnailUrl: String?,
    val formattedFloor: String?,
    val isNewConstructionProject: Boolean,
    val housingCooperative: HousingCooperative?,
    override val images: List<Image>,
    val media: ListingMedia,
    val priceChange: PriceChange?,
    val sellerInfo: SellerInfo,
    val showings: List<OpenHouse>,
    val daysOnTorlenor: Int?,
    val timeViewed: Int?,
    val projectOverviewCard: ProjectOverviewCard?,
    override val listingCollectionIds: List<String>,
) : ListingLike {
    // Holds fixture data reachable as ProjectUnitListing.sample without creating an instance
    // first.
    companion object {
        /**
         * Money values keep the amount in cents next to a preformatted string. For example,
         * askingPrice 895000000 cents divided by 100 gives 8 950 000 kr, and runningCosts 18634800
         * cents gives 186 348 kr. Both parts are written by hand here, so they must be changed
         * together. Because this is a val in the companion object, every reader shares the same
         * instance, and callers that need a variation should derive it with copy rather than
         * rebuild the whole argument list.
         */
        val sample = ProjectUnitListing(
            address = "Vägen 1",
            municipality = "Stockholms kommun",
            area = "Krylbo, Avesta kommun",
            askingPrice = Money(
                amountInCents = 895000000,
                formatted = "8 950 000 kr",
            ),
            awards = emptyList(),
            broker = ListingBroker.defaultBroker,
            constructionYear = "1924",
            fee = null,
            formattedLivingArea = "530 m²",
            formattedSupplementalArea = "155 m²",
            formattedLandArea = "120 m2",
            hasFloorPlan = true,
            housingForm = ListingHousingForm.default,
            labels = emptyList(),
            listingTorlenorUrl = "https://homes.example/bostad/19848655",
            listingId = "19848655",
            listingPage = ListingOrSoldPage.ListingPage.Example,
            map = ListingMap.sample,
            numberOfRooms = 10.0,
            photoAttribution = PhotoAttribution.sample,
            priceTrend = null,
            relevantAmenities = listOf(
                Amenity(true, AmenityKind.BALCONY, "Balkong"),
                Amenity(true, AmenityKind.PATIO, "Uteplats")
            ),
            runningCosts = Money(
                amountInCents = 18634800,
                formatted = "186 348 kr",
            ),
            similarListings = listOf(ListingCard.example, ListingCard.example, ListingCard.example),
            similarSoldListings = listOf(SaleCard.Example),
            squareMeterPrice = null,
            tenure = "Äganderätt",
            tenureSymbol = TenureEnum.TENANT_OWNERSHIP,
            title = "Vägen 1",
            yearlyArendeeFee = null,
            yearlyLeaseFee = null,
            isForeclosure = true,
            isUpcoming = false,
            energyClass = "A",
            articles = emptyList(),
            bankProducts = BankProducts.DEFAULT,
            bidding = BiddingInfo(isBidding = true, provider = null, startingBid = false),
            brokerAgencyLogoUrl = "http://placekitten.com/200/300",
            description = "Rymlig och flexibel är ledordet för denna fyra, som också kan vara en trea.",
            thumbnailUrl = "http://",
            formattedFloor = null,
            isNewConstructionProject = true,
            housingCooperative = null,
            images = listOf(Image.sample, Image.sample),
            media = ListingMedia(threeDUrl = null, videoUrl = null, liveStreamUrl = null),
            priceChange = null,
            sellerInfo = SellerInfo(
                isForeclosure = false,
                timesViewed = 25,
                publishedAt = null,
            ),
            showings = emptyList(),
            daysOnTorlenor = null,
            timeViewed = null,
            projectOverviewCard = ProjectOverviewCard.preview,
            listingCollectionIds = emptyList(),
        )
    }
}
