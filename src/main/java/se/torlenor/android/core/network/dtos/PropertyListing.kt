/*
 * Holds one property listing as it arrives from the network, as a flat data class that Moshi fills
 * from JSON. It mixes types from this package, such as Money, Broker and Amenity, with domain
 * types imported from the domain dtos package. It has no logic of its own: every field is a
 * read-only constructor property, and data class equality compares all of them. Because
 * similarListings holds more PropertyListing values, one decoded listing can contain a nested tree
 * of listings, each decoded by the same adapter.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.dtos.ExperimentCustomization
import se.torlenor.android.domain.dtos.GeometryPoint
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.ListingImage
import se.torlenor.android.domain.dtos.ListingImageResults
import se.torlenor.android.domain.dtos.ListingProduct
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.domain.dtos.Occupancy
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.dtos.PropertyPackage
import se.torlenor.android.domain.dtos.ShowingLiveStream
import se.torlenor.android.domain.dtos.Tenure
import se.torlenor.android.domain.dtos.ThreeDAttachment
import se.torlenor.android.domain.dtos.VerifiedBidding
import se.torlenor.android.domain.dtos.VideoAttachment

/**
 * Moshi code generation builds this class's JSON adapter at compile time. When a key is missing,
 * the constructor default is used. When a key is present as JSON null, a nullable property becomes
 * null even if its default is not null. So listingType, packagePurchase and the lists that default
 * to emptyList() can still be null, and callers must check for it. Non-nullable properties such as
 * id, title and the Boolean flags reject an explicit null with a JsonDataException, which fails
 * the whole decode. For example, a payload without id gives id "0", but "id": null throws.
 */
@JsonClass(generateAdapter = true)
data class PropertyListing(
    val listingType: String? = "",
    val id: String = "0",
    val fee: Money? = null,
    val broker: Broker? = null,
    val brokerAgency: BrokerAgency? = null,
    val coordinates: GeometryPoint? = null,
    val isUpcoming: Boolean = false,
    val listingBrokerUrl: String? = null,
    val listingTorlenorUrl: String? = null,
    val description: String? = null,
    val municipality: Location? = null,
    val adTargeting: String? = null,
    val daysOnTorlenor: Int? = null,
    val landArea: Float? = null,
    val livingArea: Float? = null,
    val supplementalArea: Float? = null,
    val askingPrice: Money? = null,
    val numberOfBedrooms: Float? = null,
    val isNewConstructionProject: Boolean = false,
    val isBiddingOngoing: Boolean = false,
    val isForeclosure: Boolean = false,
    val upcomingOpenHouses: List<OpenHouse>? = null,
    val runningCosts: Money? = null,
    val legacyConstructionYear: String? = null,
    val coastlineDistance: String? = null,
    val closestWaterDistance: String? = null,
    val isNewConstruction: Boolean = false,
    val timesViewed: Int? = null,
    val area: String? = null,
    val isForSale: Boolean? = null,
    val propertyRegistration: String? = null,
    val streetAddress: String? = null,
    val title: String = "",
    val squareMeterPrice: Money? = null,
    val publishedAt: Double? = null,
    val images: ListingImageResults? = null,
    val housingForm: HousingForm? = null,
    val thumbnail: ListingImage? = null,
    val expCustomization: ExperimentCustomization? = null,
    val formattedRoomsRange: String? = null,
    val formattedLivingAreaRange: String? = null,
    val formattedLandAreaRange: String? = null,
    val formattedLowestPrice: String? = null,
    val formattedLowestFee: String? = null,
    val formattedLowestSquareMeterPrice: String? = null,
    val tenure: Tenure? = null,
    val formattedLandArea: String? = null,
    val gaClickCustomDimensions: List<CustomDimension>? = null,
    val gaPageViewCustomDimensions: List<CustomDimension>? = null,
    val isSaved: Boolean = false,
    val similarListings: List<PropertyListing>? = null,
    val activeProducts: List<ListingProduct>? = null,
    val relevantAmenities: List<Amenity>? = null,
    val formattedFloor: String? = null,
    val housingCooperative: HousingCooperative? = null,
    val yearlyArrendeFee: Money? = null,
    val yearlyLeaseholdFee: Money? = null,
    val labels: List<Label>? = null,
    val packagePurchase: PropertyPackage? = PropertyPackage.BASIC,
    val similarSoldListings: List<SoldProperty>? = emptyList(),
    val activeLiveStreams: List<ShowingLiveStream>? = emptyList(),
    val endedLiveStreams: List<ShowingLiveStream>? = emptyList(),
    val floorPlanImages: List<ListingImage>? = emptyList(),
    val priceTrend: PriceTrend? = null,
    val videoAttachment: VideoAttachment? = null,
    val threeDAttachment: ThreeDAttachment? = null,
    val articles: List<Article>? = emptyList(),
    val soldListing: SoldProperty? = null,
    val verifiedBidding: VerifiedBidding? = null,
    val livingCostCalculatorGroup: LivingCostCalulatorGroup? = null,
    val occupancy: Occupancy? = null
)
