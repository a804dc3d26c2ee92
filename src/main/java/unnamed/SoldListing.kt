/*
 * Models a sold home as one immutable value and supplies a ready-made instance of it. The fields
 * that come from ListingView are overridden as constructor properties. The facts that only a sold
 * home has sit beside them: selling price, price change, sale time and sale history. A companion
 * object builds one filled-in SoldListing once, and its public getter hands that same instance to
 * every caller.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.Listing
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.corelisting.model.fragments.PhotoAttribution
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image

/**
 * As a data class, its equals, hashCode and copy cover every constructor property. Two listings
 * whose lists and Money values are equal therefore compare equal, and copy can build a variant of
 * the sample with one field changed. Most properties are nullable, so readers must handle a
 * missing value. The non-null ones are broker, hasFloorPlan, listingPage, soldListingId and every
 * list except relevantAmenities. Each Money pairs a raw cent amount with a preformatted string,
 * and nothing here derives one from the other.
 */
data class SoldListing(
    override val address: String?,
    override val area: String?,
    override val askingPrice: Money?,
    override val awards: List<Award>,
    override val broker: ListingBroker,
    override val fee: Money?,
    override val formattedLandArea: String?,
    override val formattedLivingArea: String?,
    override val formattedSupplementalArea: String?,
    override val hasFloorPlan: Boolean,
    override val housingForm: ListingHousingForm?,
    override val images: List<Image>,
    override val listingTorlenorUrl: String?,
    override val listingPage: ListingOrSoldPage.SoldListingPage,
    override val municipality: String?,
    override val numberOfRooms: Double?,
    override val photoAttribution: PhotoAttribution?,
    override val relevantAmenities: List<Amenity>?,
    override val runningCosts: Money?,
    override val similarListings: List<ListingCard>,
    override val similarSoldListings: List<SaleCard>,
    override val tenure: String?,
    val brokerAgencyLogoUrl: String?,
    val coordinates: Coordinates?,
    val formattedFloor: String?,
    val formattedPriceChangePercentageWithSign: String?,
    val housingCooperative: String?,
    val legacyConstructionYear: String?,
    val priceChange: Money?,
    val saleHistory: ImmutableList<SaleEvent>,
    val sellingPrice: Money?,
    val soldAt: Double?,
    val soldListingId: String,
    val squareMeterSellingPrice: Money?,
) : ListingView {
    /**
     * Holds only the sample value. Any other SoldListing is made by calling the constructor with
     * all of its properties.
     */
    companion object {
        /**
         * Reads SAMPLE when called instead of copying it in an initializer. Because sample is
         * declared above SAMPLE, an initializer here would run before SAMPLE is assigned during
         * companion initialization and would see null. Every call returns the same object. Its
         * properties are vals, so callers cannot reassign them, but they can make a changed
         * version with copy.
         */
        val sample: SoldListing
            get() = SAMPLE
        /**
         * Built once, when the companion object is first used. Money amounts are in cents
         * alongside their formatted text. For example, sellingPrice is 232500000 cents, which is 2
         * 325 000 kr and matches sellingPriceInKr 2325000 in listingPage. Likewise,
         * squareMeterSellingPrice is 12236800 cents, which is 122 368 kr and matches
         * sellingPricePerM2InKr. The Listing is filled by position, so its arguments must stay in
         * the order of its constructor. saleHistory is an empty persistent list, so the sample
         * carries no earlier sales.
         */
        private val SAMPLE: SoldListing = SoldListing(
                address = "Exempelgatan 22",
                area = "Krylbo, Avesta kommun",
                askingPrice = Money(
                    amountInCents = 895000000,
                    formatted = "8 950 000 kr"
                ),
                awards = emptyList(),
                broker = ListingBroker(
                    brokerUrl = "https://www.homes.example/broker",
                    brokerSection = BrokerContact(
                        name = "Mäklare Mäklarsson",
                        email = "test@test.se",
                        phoneNumber = "0111-11 11 11",
                        authLoginPhoneNumber = "0700-00 00 00",
                        hasLeads = true,
                        id = "11143",
                        url = "https://www.homes.example/broker"
                    ),
                    brokerAgencySection = BrokerAgencySection.defaultSection,
                    brokerAgencyLogoUrl = "https://www.homes.example/agency",
                    brokerAgencyUnbrandedWideLogo = BrokerAgencySection.Logo.wideLogo
                ),
                fee = Money(
                    amountInCents = 238800,
                    formatted = "2 388 kr"
                ),
                formattedLandArea = "120 m2",
                formattedLivingArea = "530 m²",
                formattedSupplementalArea = "155 m²",
                hasFloorPlan = true,
                housingForm = ListingHousingForm(
                    name = "Villa",
                    symbol = HousingFormEnum.HOUSE,
                    primaryGroup = HousingFormGroup.HOUSES
                ),
                images = listOf(
                    Image.sample,
                    Image.sample,
                ),
                listingTorlenorUrl = "https://www.homes.example/bostad/villa-10rum-krylbo-avesta-kommun-exempelgatan-2-19848655",
                listingPage = ListingOrSoldPage.SoldListingPage(
                    listing = Listing(
                        ListingStatus.FOR_SALE,
                        "19848655",
                        "house",
                        "owned",
                        "balcony,patio",
                        "Exempelgatan 2",
                        listOf("Krylbo-Björkarsbo", "Avesta"),
                        "Avesta kommun",
                        "Dalarnas län",
                        BrokerData("11143", "43", false, "Mäkleriet"),
                        186348,
                        null,
                        8658,
                        530,
                        8950000,
                        10F,
                        155,
                        listOf("474780", "939878"),
                        "Pics AB",
                        true,
                        100
                    ),
                    saleId = "12334",
                    sellingPriceInKr = 2325000,
                    sellingPricePerM2InKr = 122368,
                    soldAtDate = "20230710"
                ),
                municipality = "Stockholms kommun",
                numberOfRooms = 10.0,
                photoAttribution = PhotoAttribution.sample,
                relevantAmenities = listOf(
                    Amenity(
                        isAvailable = true,
                        kind = AmenityKind.BALCONY,
                        title = "Balkong"
                    ),
                    Amenity(
                        isAvailable = true,
                        kind = AmenityKind.PATIO,
                        title = "Uteplats"
                    )
                ),
                runningCosts = null,
                similarListings =  listOf(
                    ListingCard.example,
                    ListingCard.example,
                    ListingCard.example
                ),
                similarSoldListings = listOf(
                    SaleCard.Example,
                    SaleCard.Example,
                    SaleCard.Example
                ),
                tenure = "Äganderätt",
                brokerAgencyLogoUrl = "https://www.homes.example/agency",
                coordinates = Coordinates(
                    lat = 60.12471470401512,
                    long = 16.215736083323414,
                ),
                formattedFloor = null,
                formattedPriceChangePercentageWithSign = "+11",
                housingCooperative = null,
                legacyConstructionYear = "1924",
                priceChange = Money(
                    amountInCents = 23000000,
                    formatted = "230 000 kr"
                ),
                saleHistory = persistentListOf(),
                sellingPrice = Money(
                    amountInCents = 232500000,
                    formatted = "2 325 000 kr"
                ),
                soldAt = 1688940000.0,
                soldListingId = "3292707934507707540",
                squareMeterSellingPrice = Money(
                    amountInCents = 12236800,
                    formatted = "122 368 kr/m²"
                ),
            )
    }
}
