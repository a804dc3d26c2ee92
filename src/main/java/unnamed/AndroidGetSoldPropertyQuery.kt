/*
 * Fetches one sold property by ID as a GraphQL query through the Apollo client. The constructor
 * holds the variables, serializeVariables writes them out, and the overrides return the query
 * text, name, hash, response adapter and root field kept in the companion. The response is read by
 * ADAPTER into Data. Data's nested classes follow the shape of the selection: each object field
 * becomes a wrapper holding __typename plus either plain fields or one property for the fragment
 * it spreads. Five optional flags switch @include directives in the document on or off.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Get a sold property by ID
 *
 * [id] The ID of the property to get
 * [imagesLimit] The number of images to fetch
 */
data class AndroidGetSoldPropertyQuery(
  val id: String,
  val imagesLimit: Int,
  val fetchHQBranding: Optional<Boolean> = Optional.Absent,
  val fetchGalleryPromotion: Optional<Boolean> = Optional.Absent,
  val fetchUniqueSellingPoints: Optional<Boolean> = Optional.Absent,
  val fetchSimilarTeasedListings: Optional<Boolean> = Optional.Absent,
  val fetchSoldPropertyTimeline: Optional<Boolean> = Optional.Absent,
) : Query<AndroidGetSoldPropertyQuery.Data> {
  /**
   * Lets the client refer to the operation by its hash instead of its full text, so this value
   * must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * The Apollo runtime uses the root field to walk the response field by field, for example when
   * normalizing it into a cache.
   */
  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * An Optional.Absent flag is a variable the caller left unset. The document declares defaults
   * for all five flags: true for fetchHQBranding and false for the others. Under GraphQL rules an
   * unsent flag takes that default on the server. So leaving every flag absent fetches HQ branding
   * but no gallery promotion, selling points, teased listings or sale history.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // id and imagesLimit are declared ID! and Int! in the document, so a request without both
    // cannot run.
    InputJsonWriter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * sales is a list because the root field takes a list of IDs, although the document passes only
   * [$id]. The type itself does not guarantee exactly one element.
   */
  data class Data(
    val sales: List<Sale>,
  ) : Query.Data

  /**
   * Fields with a nested selection become the wrapper classes below, and scalars are nullable
   * where the schema allows. Lists such as awards, districts and relevantAmenities are non-null
   * but may be empty. similarListingCards and similarSaleCards are capped by limit: 10, written
   * into the document rather than passed as a variable. awards is requested with aggregated: true.
   */
  data class Sale(
    val __typename: String,
    val id: String,
    val area: String?,
    val askingPrice: AskingPrice?,
    val attributedImages: AttributedImages,
    val awards: List<Award>,
    val broker: Broker?,
    val brokerAgency: BrokerAgency?,
    val county: County?,
    val districts: List<District>,
    val coordinates: Coordinates?,
    val fee: Fee?,
    val formattedFloor: String?,
    val formattedLandArea: String?,
    val formattedLivingArea: String?,
    val formattedSupplementalArea: String?,
    val formattedPriceChangePercentageWithSign: String?,
    val torlenorUrl: String?,
    val housingCooperative: String?,
    val housingForm: HousingForm?,
    val landArea: Double?,
    val constructionYearSpan: List<Int>?,
    val listingId: String?,
    val livingArea: Double?,
    val municipality: Municipality?,
    val numberOfRooms: Double?,
    val priceChange: PriceChange?,
    val relevantAmenities: List<RelevantAmenity>,
    val runningCosts: RunningCosts?,
    val sellingPrice: SellingPrice?,
    val soldAt: Double?,
    val squareMeterSellingPrice: SquareMeterSellingPrice?,
    val streetAddress: String?,
    val supplementalArea: Double?,
    val tenure: Tenure?,
    val similarListingCards: List<SimilarListingCard>,
    val similarSaleCards: List<SimilarSaleCard>,
    /**
     * The history of the property timeline data for the sale, if present and requested
     */
    val saleHistory: List<SaleHistory>?,
  )

  /**
   * Like Fee, PriceChange, RunningCosts, SellingPrice and SquareMeterSellingPrice, this wraps the
   * GraphMoney fragment (amountInCents and formatted) that the document spreads into the field.
   */
  data class AskingPrice(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  /**
   * Only images takes a paging argument; floorPlanImages and photoAttribution are fetched without
   * one.
   */
  data class AttributedImages(
    val __typename: String,
    val images: Images,
    val floorPlanImages: List<FloorPlanImage>,
    val photoAttribution: PhotoAttribution?,
  )

  data class FloorPlanImage(
    val __typename: String,
    val url: String?,
  )

  /**
   * images is fetched with first: $imagesLimit, and totalCount is selected beside the edges.
   * Comparing edges.size with totalCount tells whether images were left out, for example 3 edges
   * against a totalCount of 12.
   */
  data class Images(
    val __typename: String,
    val edges: List<Edge>,
    val totalCount: Int,
  )

  /**
   * node is nullable, so an edge can arrive without an image, and code iterating edges has to
   * allow for that.
   */
  data class Edge(
    val __typename: String,
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val graphImage: GraphImage,
  )

  data class PhotoAttribution(
    val __typename: String,
    val graphPhotoAttribution: GraphPhotoAttribution,
  )

  /**
   * GraphAward is also spread inside GraphBroker, so a broker's own awards travel within
   * graphBroker rather than in this list.
   */
  data class Award(
    val __typename: String,
    val graphAward: GraphAward,
  )

  /**
   * The document selects id next to the GraphBroker spread, which is why id sits here as well as
   * inside the fragment. BrokerAgency, SimilarListingCard and SimilarSaleCard follow the same
   * pattern.
   */
  data class Broker(
    val __typename: String,
    val id: String,
    val graphBroker: GraphBroker,
  )

  /**
   * The flags take effect inside graphListingBrokerAgency. fetchHQBranding gates enhancedBranding
   * and the GraphBranding spread, and fetchGalleryPromotion gates galleryPromotion.
   * fetchUniqueSellingPoints gates usps, and fetchSimilarTeasedListings gates teasedListings.
   * uniqueSellingPoints under branding is requested whatever the flags say.
   */
  data class BrokerAgency(
    val __typename: String,
    val id: String,
    val graphListingBrokerAgency: GraphListingBrokerAgency,
  )

  data class County(
    val __typename: String,
    val fullName: String,
  )

  data class District(
    val __typename: String,
    val fullName: String,
    val id: String,
  )

  data class Coordinates(
    val __typename: String,
    val graphCoordinates: GraphCoordinates,
  )

  data class Fee(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  data class HousingForm(
    val __typename: String,
    val graphHousingForm: GraphHousingForm,
  )

  data class Municipality(
    val __typename: String,
    val fullName: String,
    val id: String,
  )

  data class PriceChange(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  data class RelevantAmenity(
    val __typename: String,
    val graphAmenity: GraphAmenity,
  )

  data class RunningCosts(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  data class SellingPrice(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  data class SquareMeterSellingPrice(
    val __typename: String,
    val graphMoney: GraphMoney,
  )

  /**
   * symbol is parsed into the TenureEnum type, while name keeps the plain string the server sent.
   */
  data class Tenure(
    val __typename: String,
    val name: String,
    val symbol: TenureEnum,
  )

  data class SimilarListingCard(
    val __typename: String,
    val id: String,
    val graphListingCard: GraphListingCard,
  )

  data class SimilarSaleCard(
    val __typename: String,
    val id: String,
    val graphSaleCard: GraphSaleCard,
  )

  /**
   * Entries exist only when fetchSoldPropertyTimeline is true. With the flag off the field is not
   * requested at all, which is why Sale.saleHistory is nullable while the other lists are not.
   */
  data class SaleHistory(
    val __typename: String,
    val graphPropertySale: GraphPropertySale,
  )

  companion object Companion {
    // The text declares the flag defaults and every fragment the selection uses, and document()
    // returns it as the query. A field added here also needs a property in the data classes and
    // handling in SalesAdapter, because nothing derives those from this string.
    val OPERATION_DOCUMENT: String
      get() = "query AndroidGetSoldProperty(\$id: ID!, \$imagesLimit: Int!, \$fetchHQBranding: Boolean! = true , \$fetchGalleryPromotion: Boolean! = false , \$fetchUniqueSellingPoints: Boolean! = false , \$fetchSimilarTeasedListings: Boolean! = false , \$fetchSoldPropertyTimeline: Boolean! = false ) { sales(ids: [\$id]) { __typename id area askingPrice { __typename ...GraphMoney } attributedImages { __typename images(first: \$imagesLimit) { __typename edges { __typename node { __typename ...GraphImage } } totalCount } floorPlanImages { __typename url } photoAttribution { __typename ...GraphPhotoAttribution } } awards(aggregated: true) { __typename ...GraphAward } broker { __typename ...GraphBroker id } brokerAgency { __typename ...GraphListingBrokerAgency id } county { __typename fullName } districts { __typename fullName id } coordinates { __typename ...GraphCoordinates } fee { __typename ...GraphMoney } formattedFloor formattedLandArea formattedLivingArea formattedSupplementalArea formattedPriceChangePercentageWithSign torlenorUrl housingCooperative housingForm { __typename ...GraphHousingForm } landArea constructionYearSpan listingId livingArea municipality { __typename fullName id } numberOfRooms priceChange { __typename ...GraphMoney } relevantAmenities { __typename ...GraphAmenity } runningCosts { __typename ...GraphMoney } sellingPrice { __typename ...GraphMoney } soldAt squareMeterSellingPrice { __typename ...GraphMoney } streetAddress supplementalArea tenure { __typename name symbol } similarListingCards(limit: 10) { __typename ...GraphListingCard id } similarSaleCards(limit: 10) { __typename ...GraphSaleCard id } saleHistory @include(if: \$fetchSoldPropertyTimeline) { __typename ...GraphPropertySale } } }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }  fragment GraphPhotoAttribution on PhotoAttribution { __typename logoUrl photoAgencyName photographerName websiteUrl }  fragment GraphAward on Award { __typename category placement years }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }  fragment GraphBroker on Broker { __typename id name phoneNumber textMessageNumber email hasActiveProfile profileImage { __typename url(format: BROKER_PROFILE_LARGE) } awards(aggregated: true) { __typename ...GraphAward } salesCount primaryBrokerAgency { __typename ...GraphBrokerAgency id } }  fragment GraphBrokerAgencyEntitlements on BrokerAgencyEntitlements { __typename enhancedBranding @include(if: \$fetchHQBranding) enhancedCards teasedListings @include(if: \$fetchSimilarTeasedListings) usps @include(if: \$fetchUniqueSellingPoints) }  fragment GraphLogo on Logo { __typename darkModeUrl lightModeUrl }  fragment GraphBranding on BrokerAgencyBranding { __typename darkModeColor lightModeColor logo { __typename ...GraphLogo } brandedWideLogo { __typename ...GraphLogo } unbrandedWideLogo { __typename ...GraphLogo } }  fragment GraphUniqueSellingPoint on UniqueSellingPoint { __typename ctaLink ctaText description imageUrl title }  fragment GraphListingBrokerAgency on BrokerAgency { __typename ...GraphBrokerAgency entitlements { __typename ...GraphBrokerAgencyEntitlements galleryPromotion @include(if: \$fetchGalleryPromotion) } branding { __typename ...GraphBranding @include(if: \$fetchHQBranding) uniqueSellingPoints { __typename ...GraphUniqueSellingPoint } } id }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphAmenity on Amenity { __typename isAvailable kind title }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphPropertySale on PropertySale { __typename id finalPrice soldAt askingPrice fee floor livingArea rooms squareMeterPrice streetAddress }"

    /**
     * Hash identifying this operation
     */
    const val OPERATION_ID: String = "095c83fe8b7cda84e3116a2b17869cdd5f404fdcec473061945740573a494c14"

    // Must equal the name that follows "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "AndroidGetSoldProperty"

    // obj() wraps SalesAdapter as an object adapter. adapter() hands back this single instance for
    // turning response JSON into Data.
    private val ADAPTER: Adapter<Data> = SalesAdapter.obj()

    // Describes the response root as a field named data on the query type. Its selections come
    // from ListingQuerySelections.salesSelections, kept apart from the document string, so both
    // must describe the same fields.
    private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).selections(ListingQuerySelections.salesSelections).build()
  }
}
