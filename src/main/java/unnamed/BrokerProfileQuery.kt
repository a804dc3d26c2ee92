/*
 * Describes one GraphQL query that fetches a broker by the `id` variable. It also fetches the
 * broker's awards, agency, profile image and three listing sections. The Query methods give the
 * client the operation text, its name, a fixed identifier, the root field and the response
 * adapter. Only the variable is written from this instance, through BrokerProfileVariablesAdapter.
 * Responses are parsed by the shared companion adapter into Data, whose single `broker` may be
 * null. The nested classes mirror the selections in OPERATION_DOCUMENT, and each holds
 * `__typename` plus the model of the fragment it spreads.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

data class BrokerProfileQuery(
  val id: String
) : Query<BrokerProfileQuery.Data> {
  /**
   * Fixed operation identifier returned with name() and document(); it is unrelated to the `id`
   * property, which is the broker variable.
   */
  override fun id(): String = "10fc01fcd53605b9a7e913dbf9545400842850595bf9586cfb54fd873889f0c7"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name inside OPERATION_DOCUMENT, while toString() uses a different label
   * that ends in "Query".
   */
  override fun name(): String = "AndroidGetBrokerProfile"

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing the `$id` variable is delegated entirely to BrokerProfileVariablesAdapter, and
    // withDefaultValues is passed through unchanged.
    BrokerProfileVariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Every instance returns the same companion adapter, so parsing does not depend on which broker
   * id was asked for.
   */
  override fun adapter(): Adapter<Data> = adapter

  override fun toString(): String = "AndroidGetBrokerProfileQuery(id=$id)"

  data class Data(
    val broker: Broker?
  ) : Query.Data

  /**
   * `awards` is a non-null list that may hold null elements; the image and the three listing
   * holders are non-null, while the contact fields and the agency may be null.
   */
  data class Broker(
    val __typename: String,
    val id: String,
    val awards: List<Award?>,
    val description: String?,
    val hasActiveProfile: Boolean,
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val textMessageNumber: String?,
    val primaryBrokerAgency: PrimaryBrokerAgency?,
    val profileImage: ProfileImage,
    val forSaleListings: ForSaleListings,
    val upcomingListings: UpcomingListings,
    val soldListings: SoldListings
  )

  /**
   * Each wrapper below pairs `__typename` with a fragment model, matching the `{ __typename
   * ...Fragment }` shape of its selection.
   */
  data class Award(
    val __typename: String,
    val graphAward: GraphAward
  )

  data class PrimaryBrokerAgency(
    val __typename: String,
    val id: String,
    val graphBrokerAgency: GraphBrokerAgency
  )

  data class ProfileImage(
    val __typename: String,
    val url: String
  )

  data class ForSaleListings(
    val __typename: String,
    val graphListingResultsForCard: GraphListingResultsForCard
  )

  data class UpcomingListings(
    val __typename: String,
    val graphListingResultsForCard: GraphListingResultsForCard
  )

  /**
   * Holds the `sellingPrice` field, which the document aliases to `soldListings`, and uses the
   * SoldListingResults fragment instead of the card one.
   */
  data class SoldListings(
    val __typename: String,
    val graphListingResultsForSaleCard: GraphListingResultsForSaleCard
  )

  companion object {
    /**
     * The operation comes first, followed by every fragment it uses, including nested ones such as
     * coordinates and housing form. The for-sale and upcoming sections request the first page,
     * with limit 10 and offset 0.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AndroidGetBrokerProfile(${'$'}id: ID!) { broker(id: ${'$'}id) { __typename id awards(aggregated: true) { __typename ...GraphAward } description hasActiveProfile name email phoneNumber textMessageNumber primaryBrokerAgency { __typename ...GraphBrokerAgency id } profileImage { __typename url(format: BROKER_PROFILE_LARGE) } forSaleListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForCard } upcomingListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForCard } soldListings: sellingPrice { __typename ...GraphListingResultsForSaleCard } } }  fragment GraphAward on Award { __typename category placement years }  fragment GraphBrokerAgency on BrokerAgency { __typename id email city name phoneNumber streetAddress brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) logoLarge: logoUrl(format: BROKER_CUSTOMIZATION_LARGE) enhancedBrokerAgencyCard enhancedBrokerCard } offersSellingPrices salesCount websiteUrl isActive brokersCount developer isKronofogden }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphListingResultsForSaleCard on SoldListingResults { __typename total cards { __typename ...GraphSaleCard id } }"

    /**
     * obj() wraps the field-by-field data adapter so that it reads and writes the surrounding JSON
     * object.
     */
    val adapter: Adapter<Data> = BrokerProfileDataAdapter.obj()

    /**
     * The root is named "data" and typed by the query type, with no arguments or sub-selections
     * set here.
     */
    val ROOT_FIELD: CompiledField = CompiledField.Builder(
          name = "data",
          type = ObjectTypes.queryType
    )
      .build()
  }
}
