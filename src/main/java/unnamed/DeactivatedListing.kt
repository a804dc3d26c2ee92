/*
 * Models a listing that is no longer active as an immutable value that fulfils the ListingLike
 * contract, so code written against ListingLike can read its price, area, broker, map, labels and
 * similar-listing fields. Beyond that contract it carries an energy class, a sold-listing id, a
 * deactivation value, a district and a teaser flag. It holds no behaviour of its own, and the data
 * class supplies equality, copy and destructuring from the constructor values. The companion
 * exposes one ready-made instance.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image

/**
 * Only energyClass, isTeaser and images have defaults, and energyClass sits before parameters that
 * have none. A call that leaves it out must therefore pass the later arguments by name, since
 * positional arguments would shift into the wrong slots. The same holds for images, which is last
 * but follows required listingCollectionIds. Nullable fields such as fee or squareMeterPrice may
 * be null, while the list fields must be passed as lists, empty if nothing applies.
 */
data class DeactivatedListing(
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
    val energyClass: String? = null,
    val soldListingId: String?,
    val deactivatedAt: Double?,
    val district: District?,
    val isTeaser: Boolean = false,
    override val listingCollectionIds: List<String>,
    override val images: List<Image> = emptyList()
) : ListingLike {

    // SAMPLE is built once, when the companion is first used, and every call site shares that same
    // instance. It passes each argument by name, so its order need not follow the constructor. In
    // each Money the integer is one hundred times the amount in its text, for example 895_000_000
    // against "8 950 000 kr". Nullable fields like fee, priceTrend and soldListingId are left null
    // here.
    companion object {
        // Sample instance filled with placeholder data
        val SAMPLE = DeactivatedListing(
            address = "Vägen 1",
            title = "Vägen 1",
            area = "Krylbo, Avesta kommun",
            municipality = "Stockholms kommun",
            askingPrice = Money(895_000_000, "8 950 000 kr"),
            awards = listOf(),
            broker = ListingBroker.defaultBroker,
            constructionYear = "1924",
            fee = null,
            formattedLandArea = "120 m2",
            formattedLivingArea = "530 m²",
            formattedSupplementalArea = "155 m²",
            hasFloorPlan = true,
            housingForm = ListingHousingForm.default,
            images = listOf(Image.sample, Image.sample),
            labels = Label.LABELS,
            listingTorlenorUrl = "https://www.listings.test",
            listingId = "19848655",
            listingPage = ListingOrSoldPage.ListingPage.Example,
            map = ListingMap.sample,
            numberOfRooms = 10.0,
            photoAttribution = PhotoAttribution.sample,
            priceTrend = null,
            relevantAmenities = listOf(),
            runningCosts = Money(18_634_800, "186 348 kr"),
            similarListings = listOf(ListingCard.example, ListingCard.example, ListingCard.example),
            similarSoldListings = listOf(SaleCard.Example),
            squareMeterPrice = null,
            tenure = "Äganderätt",
            tenureSymbol = TenureEnum.TENANT_OWNERSHIP,
            yearlyArendeeFee = null,
            yearlyLeaseFee = null,
            isForeclosure = true,
            isUpcoming = false,
            energyClass = "A",
            soldListingId = null,
            deactivatedAt = 1.6834536E9,
            district = null,
            isTeaser = false,
            listingCollectionIds = listOf()
        )
    }
}
