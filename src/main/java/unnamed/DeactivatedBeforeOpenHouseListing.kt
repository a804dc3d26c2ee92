/*
 * Models a listing as an immutable value. Most of its properties override ListingLike, so code
 * written against that interface can read it. Energy class, description, floor, price change,
 * sold-listing id and the teaser flag can only be read on this concrete type. As a data class it
 * gets value equality and copy(), so a changed listing is a new instance made with copy rather
 * than by mutation. The companion supplies one fully filled instance built from other types'
 * samples.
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
 * Only isTeaser and images have defaults, false and an empty list, so callers must pass every
 * other property. The nullable properties take null for absent data, as DEFAULT does for fee,
 * priceTrend and squareMeterPrice.
 */
data class DeactivatedBeforeOpenHouseListing(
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
    val description: String?,
    val formattedFloor: String?,
    val priceChange: PriceChange?,
    val soldListingId: String?,
    val isTeaser: Boolean = false,
    override val listingCollectionIds: List<String>,
    override val images: List<Image> = emptyList(),
) : ListingLike {

    // DEFAULT is built once, when the companion is first touched, so the samples it uses, such as
    // ListingBroker.defaultBroker and ListingMap.sample, must already be usable at that point.
    // @JvmField exposes it to Java as a plain static field without a getter. In both Money values
    // the long is 100 times the kronor amount in the text, for example 895000000 against 8 950 000
    // kr. isTeaser is left out, so it takes its default of false.
    companion object {
        // Sample listing filled with fixed example data
        @JvmField
        val DEFAULT = DeactivatedBeforeOpenHouseListing(
            address = "Vägen 1",
            municipality = "Stockholms kommun",
            area = "Krylbo, Avesta kommun",
            askingPrice = Money(895000000L, "8 950 000 kr"),
            awards = emptyList(),
            broker = ListingBroker.defaultBroker,
            constructionYear = "1924",
            fee = null,
            formattedLivingArea = "530 m²",
            formattedSupplementalArea = "155 m²",
            formattedLandArea = "120 m2",
            hasFloorPlan = true,
            housingForm = ListingHousingForm.default,
            labels = Label.LABELS,
            listingTorlenorUrl = "https://www.homes.example",
            listingId = "19848655",
            listingPage = ListingOrSoldPage.ListingPage.Example,
            map = ListingMap.sample,
            numberOfRooms = 3.0,
            photoAttribution = PhotoAttribution.sample,
            priceTrend = null,
            relevantAmenities = emptyList(),
            runningCosts = Money(18634800L, "186 348 kr"),
            similarListings = listOf(ListingCard.sample(), ListingCard.sample(), ListingCard.sample()),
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
            description = "Rymlig och flexibel är ledordet för denna fyra, som också kan vara en trea.",
            formattedFloor = null,
            priceChange = null,
            soldListingId = null,
            listingCollectionIds = emptyList(),
            images = listOf(Image.sample, Image.sample),
        )
    }
}
