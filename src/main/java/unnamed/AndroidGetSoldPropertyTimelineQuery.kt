/*
 * Describes one GraphQL query operation for a listing's sold-property timeline, built on the
 * Apollo Kotlin API. The two constructor values are the operation variables, and the companion
 * object holds the query text, the response adapter and the root compiled field that the overrides
 * return. A parsed response becomes a Data holding an optional Listing2 whose nested classes
 * follow the selection in the query text. Nested objects that spread a named fragment keep that
 * fragment's data in a single Graph-prefixed property rather than copying its fields. The inline
 * fragment on ActivePropertyListing is held separately in onActivePropertyListing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.SellerPackageRecommendationEnum
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The id value fills $id in listing(id: $id), and similarSoldPropertiesLimit fills the limit
 * argument of similarSoldListings. For example, a value of 5 is sent as limit 5. Because this is a
 * data class, two queries with equal variables compare equal.
 */
data class AndroidGetSoldPropertyTimelineQuery(
    val id: String,
    val similarSoldPropertiesLimit: Int
) : com.apollographql.apollo.api.Query<AndroidGetSoldPropertyTimelineQuery.Data> {

    /**
     * Must stay identical to the operation name in the query text, AndroidGetSoldPropertyTimeline.
     */
    override fun name(): String = "AndroidGetSoldPropertyTimeline"

    /**
     * Fixed operation id that Apollo can send in place of the full document when persisted queries
     * are used, so it has to stay paired with the query text below.
     */
    override fun id(): String = "0195c0436c0f3f30ce1e7ef0399d2ae82c5b7df579fc895da4a8a07ef6081b7f"

    override fun document(): String = query

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = DATA_FIELD

    /**
     * Delegates variable writing to ResponseSerializer, passing this query so both constructor
     * values are reachable, and forwards withDefaultValues unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ResponseSerializer.serialize(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Root of the parsed response. Listing is nullable, so callers must handle a response where
     * the server returned no listing for the given id.
     */
    data class Data(
        val listing: Listing2?
    ) : com.apollographql.apollo.api.Query.Data

    /**
     * Nullability mirrors the selection: scalars and objects may be null, while districts,
     * floorPlanImages and relevantAmenities are non-null lists. similarSoldListings differs
     * because both the list and each of its elements may be null.
     */
    data class Listing2(
        val __typename: String,
        val id: String,
        val area: String?,
        val streetAddress: String?,
        val activePackage: ActivePackage?,
        val constructionYearSpan: List<Int>?,
        val isUpcoming: Boolean,
        val landArea: Double?,
        val livingArea: Double?,
        val numberOfRooms: Double?,
        val supplementalArea: Double?,
        val askingPrice: AskingPrice?,
        val broker: Broker?,
        val brokerAgency: BrokerAgency2?,
        val county: County?,
        val districts: List<District>,
        val fee: Fee?,
        val floorPlanImages: List<FloorPlanImage>,
        val housingForm: HousingForm,
        val municipality: Municipality?,
        val relevantAmenities: List<RelevantAmenity>,
        val runningCosts: RunningCosts?,
        val sellerPackageRecommendation: SellerPackageRecommendation?,
        val similarSoldListings: List<SimilarSoldListing?>?,
        val tenure: Tenure2,
        val onActivePropertyListing: OnActivePropertyListing?
    )

    /**
     * Wraps the GraphMoney fragment spread, so the price fields are read through graphMoney rather
     * than stored directly here.
     */
    data class AskingPrice(
        val __typename: String,
        val graphMoney: GraphMoney
    )

    /**
     * The query selects id both inside the GraphListingBroker fragment and next to it, so id
     * appears at this level as well as inside graphListingBroker.
     */
    data class Broker(
        val __typename: String,
        val id: String,
        val graphListingBroker: GraphListingBroker
    )

    /**
     * Same shape as Broker: id is selected beside the GraphBrokerAgency spread and is therefore
     * kept here too.
     */
    data class BrokerAgency2(
        val __typename: String,
        val id: String,
        val graphBrokerAgency: GraphBrokerAgency
    )

    data class County(
        val __typename: String,
        val fullName: String
    )

    data class District(
        val __typename: String,
        val id: String,
        val fullName: String
    )

    /**
     * Shares the GraphMoney fragment with AskingPrice and RunningCosts; only the field name in
     * Listing2 tells the three apart.
     */
    data class Fee(
        val __typename: String,
        val graphMoney: GraphMoney
    )

    data class FloorPlanImage(
        val __typename: String,
        val filename: String
    )

    /**
     * HousingForm is non-null in Listing2, so every parsed listing carries a graphHousingForm.
     */
    data class HousingForm(
        val __typename: String,
        val graphHousingForm: GraphHousingForm
    )

    data class Municipality(
        val __typename: String,
        val id: String,
        val fullName: String
    )

    data class RelevantAmenity(
        val __typename: String,
        val graphAmenity: GraphAmenity
    )

    data class RunningCosts(
        val __typename: String,
        val graphMoney: GraphMoney
    )

    /**
     * packageCode is parsed into the generated SellerPackageRecommendationEnum type rather than
     * kept as a raw string.
     */
    data class SellerPackageRecommendation(
        val __typename: String,
        val packageCode: SellerPackageRecommendationEnum
    )

    /**
     * Each entry wraps the GraphSoldPropertyListing fragment, which covers the broker, prices,
     * images and location of a similar sold listing.
     */
    data class SimilarSoldListing(
        val __typename: String,
        val graphSoldPropertyListing: GraphSoldPropertyListing
    )

    /**
     * name is the display text, while symbol is parsed into TenureEnum for comparisons in code.
     */
    data class Tenure2(
        val __typename: String,
        val name: String,
        val symbol: TenureEnum
    )

    /**
     * Holds the fields of the inline fragment on ActivePropertyListing. It is non-null only when
     * the listing's runtime __typename matches that type, so it has no __typename of its own.
     */
    data class OnActivePropertyListing(
        val biddingStarted: Boolean,
        val daysOnTorlenor: Int?,
        val formattedFloor: String?,
        val isNewConstruction: Boolean,
        val publishedAt: Double?,
        val timesViewed: Int?,
        val energyClassification: EnergyClassification?,
        val saleHistory: List<SaleHistory>,
        val buildingHistory: List<BuildingHistory>
    )

    data class EnergyClassification(
        val __typename: String,
        val classification: String?
    )

    /**
     * SaleHistory and BuildingHistory have the same shape, since both spread GraphPropertySale,
     * but they come from separate fields of the inline fragment.
     */
    data class SaleHistory(
        val __typename: String,
        val graphPropertySale: GraphPropertySale
    )

    data class BuildingHistory(
        val __typename: String,
        val graphPropertySale: GraphPropertySale
    )

    /**
     * Shared, stateless values returned by the overrides. In the query text, ${'$'} places a
     * literal dollar sign before each GraphQL variable name inside the Kotlin raw string.
     */
    companion object {
        // GraphQL document of this operation, including all referenced fragments
        val query: String = """query AndroidGetSoldPropertyTimeline(${'$'}id: ID!, ${'$'}similarSoldPropertiesLimit: Int!) { listing(id: ${'$'}id) { __typename id area streetAddress activePackage constructionYearSpan isUpcoming landArea livingArea numberOfRooms supplementalArea askingPrice { __typename ...GraphMoney } broker { __typename ...GraphListingBroker id } brokerAgency { __typename ...GraphBrokerAgency id } county { __typename fullName } districts { __typename id fullName } fee { __typename ...GraphMoney } floorPlanImages { __typename filename } housingForm { __typename ...GraphHousingForm } municipality { __typename id fullName } relevantAmenities { __typename ...GraphAmenity } runningCosts { __typename ...GraphMoney } sellerPackageRecommendation { __typename packageCode } similarSoldListings(limit: ${'$'}similarSoldPropertiesLimit) { __typename ...GraphSoldPropertyListing } tenure { __typename name symbol } ... on ActivePropertyListing { biddingStarted daysOnTorlenor formattedFloor isNewConstruction publishedAt timesViewed energyClassification { __typename classification } saleHistory { __typename ...GraphPropertySale } buildingHistory { __typename ...GraphPropertySale } } } }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphAward on Award { __typename category placement years }  fragment GraphListingBroker on Broker { __typename id name phoneNumber textMessageNumber email hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: true) { __typename ...GraphAward } salesCount }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphAmenity on Amenity { __typename isAvailable kind title }  fragment GraphLabel on Label { __typename text identifier category }  fragment GraphImageLarge on ListingImage { __typename url(format: ITEMGALLERY_L) }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }  fragment GraphSoldPropertyListing on SoldPropertyListing { __typename id listingId area broker { __typename id hasActiveProfile name profileImage { __typename url(format: BROKER_PROFILE_LARGE) } } brokerAgency { __typename id name brokerCustomization { __typename resultCardLogo } } coordinates { __typename lat long } formattedLandArea formattedPriceChangePercentageWithSign torlenorUrl housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } formattedFloor formattedLandArea formattedLivingArea formattedLivingAndSupplementalAreas municipality { __typename id fullName type } locationName formattedNumberOfRooms askingPrice { __typename ...GraphMoney } sellingPrice { __typename ...GraphMoney } soldAt formattedSoldAt squareMeterSellingPrice { __typename ...GraphMoney } fee { __typename ...GraphMoney } streetAddress supplementalArea activeProducts { __typename enhancedSaleCard { __typename brokerName profileImage } } thumbnail { __typename ...GraphImageLarge } attributedImages { __typename images(first: 30) { __typename edges { __typename node { __typename ...GraphImage } } totalCount } photoAttribution { __typename photoAgencyName } trackingData { __typename photoAgencyName } } }  fragment GraphPropertySale on PropertySale { __typename id finalPrice soldAt askingPrice fee floor livingArea rooms squareMeterPrice streetAddress }"""

        /**
         * obj() wraps the data adapter so that it reads and writes Data as a JSON object; the same
         * instance is returned by every call to adapter().
         */
        val ADAPTER: Adapter<Data> = SoldPropertyTimelineDataAdapter.obj()

        /**
         * Root field named data on the query type, with the selection tree taken from
         * SoldPropertyTimelineSelections.root. Apollo walks this tree together with the response,
         * for example when normalizing into a cache.
         */
        val DATA_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(SoldPropertyTimelineSelections.root).build()
    }
}
