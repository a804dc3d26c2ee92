/*
 * Defines an Apollo GraphQL query that fetches one broker agency by id together with a page of its
 * upcoming listings, sized by limit and offset. Apollo reads document(), id() and name() to send
 * the operation, and calls serializeVariables to write the three constructor values as variables.
 * It then parses the response with ADAPTER into the nested Data2, BrokerAgency2 and
 * UpcomingListings classes. The query and its result classes all compare by value, so identical
 * requests or identical responses are equal and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * The three constructor values are the only state; equals, hashCode and toString are all derived
 * from them.
 */
class BrokerAgencyUpcomingListingsQuery(
  val brokerAgencyId: String,
  val limit: Int,
  val offset: Int
) : Query<BrokerAgencyUpcomingListingsQuery.Data2> {
         
  /**
   * Holds the listing results as the GraphListingResultsForCard fragment selects them, next to the
   * __typename the document requests at this level.
   */
  class UpcomingListings(
    val typename: String,
    val graphListingResultsForCard: GraphListingResultsForCard,
  ) {
    /**
     * Equality of the nested results relies on GraphListingResultsForCard's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingListings) return false
        
        if (typename != other.typename) return false
        if (graphListingResultsForCard != other.graphListingResultsForCard) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Folds the fields with the usual 31 multiplier, so instances that equals treats as equal
        // also get equal hashes.
        result = 31 * result + (graphListingResultsForCard.hashCode())
        return result
    }

    override fun toString(): String{
        return "UpcomingListings(__typename=$typename, graphListingResultsForCard=$graphListingResultsForCard)"
    }

  }
      
  /**
   * Mirrors the brokerAgency selection in the document: __typename, id, name and the
   * upcomingListings page.
   */
  class BrokerAgency2(
    val typename: String,
    val id: String,
    val name: String,
    val upcomingListings: UpcomingListings,
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrokerAgency2) return false
        
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (upcomingListings != other.upcomingListings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (upcomingListings.hashCode())
        return result
    }

    override fun toString(): String{
        return "BrokerAgency(__typename=$typename, id=$id, name=$name, upcomingListings=$upcomingListings)"
    }

  }
      
  /**
   * Root of the parsed response; brokerAgency is the only nullable link in the chain and is null
   * when the response carries null for it.
   */
  class Data2(
    val brokerAgency: BrokerAgency2?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data2) return false
        
        if (brokerAgency != other.brokerAgency) return false

        return true
    }

    override fun hashCode(): Int {
        // A null agency hashes to 0, which matches equals treating two null-agency results as
        // equal.
        val result = brokerAgency?.hashCode() ?: 0
        return result
    }

    override fun toString(): String{
        return "Data(brokerAgency=$brokerAgency)"
    }

  }
      
  companion object {
    /**
     * The getter rebuilds the string on every read. ${'$'} emits a literal dollar sign so the
     * GraphQL variables are not read as Kotlin templates. Every fragment the operation spreads,
     * including nested ones, is defined after the operation in the same string.
     */
    val document: String
      get() = "query AndroidGetBrokerAgencyUpcomingListings(${'$'}brokerAgencyId: ID!, ${'$'}limit: Int!, ${'$'}offset: Int!) { brokerAgency(id: ${'$'}brokerAgencyId) { __typename id name upcomingListings(limit: ${'$'}limit, offset: ${'$'}offset) { __typename ...GraphListingResultsForCard } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }"
    val id: String = "c152ab1ec43e35cfdfb4dc1b389ecc141c8034d3db9e410569319c907b0db764"
    val name: String = "AndroidGetBrokerAgencyUpcomingListings"
    /**
     * obj() wraps BrokerAgencyUpcomingListingsDataAdapter, which gives the root Data2 object its enclosing braces.
     */
    val ADAPTER: Adapter<Data2> = BrokerAgencyUpcomingListingsDataAdapter.obj()

    /**
     * Root field of the query type, returned by rootField() as the point where Apollo starts
     * walking the response selections.
     */
    val DATA_FIELD = CompiledField
      .Builder(
        name = "data",
        type = ObjectTypes.queryType
      )
      .build()
  }

  override fun document(): String = document

  override fun id(): String = id

  override fun name(): String = name

  override fun adapter(): Adapter<Data2> = ADAPTER

  override fun rootField(): CompiledField = DATA_FIELD

  /**
   * Delegates to VariablesAdapter and passes withDefaultValues unchanged; this query instance
   * supplies brokerAgencyId, limit and offset.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun toString(): String {
    return "AndroidGetBrokerAgencyUpcomingListingsQuery(brokerAgencyId=$brokerAgencyId, limit=$limit, offset=$offset)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrokerAgencyUpcomingListingsQuery) return false
    if (brokerAgencyId != other.brokerAgencyId) return false
    if (limit != other.limit) return false
    if (offset != other.offset) return false
    return true
  }

  override fun hashCode(): Int {
      // Worked example: with h as the id's hash, limit 20 and offset 40 give (31 * h + 20) * 31 +
      // 40.
      var result = brokerAgencyId.hashCode()
      result = 31 * result + (limit ?: 0)
      result = 31 * result + (offset ?: 0)
      return result
  }
}
