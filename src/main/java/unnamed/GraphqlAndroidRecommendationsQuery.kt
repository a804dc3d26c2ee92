/*
 * Apollo query for recommended listings that takes a required result limit. Apollo reads the query
 * text, operation id and name from it, writes the limit variable through the limit adapter, and
 * parses responses with the data adapter into nested values. Those nested classes follow the
 * query's selection path from me down to each listing card. Two queries are equal and hash alike
 * exactly when their limits match.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * An instance holds only the limit; the text, field tree and adapter are shared in the companion
 * object.
 */
class GraphqlAndroidRecommendationsQuery(
  val limit: Int,
) : Query<GraphqlAndroidRecommendationsQuery.Data> {
  /**
   * Fixed operation identifier that stays the same whatever limit is used.
   */
  public override fun id(): String = "056a7ea062414a053523eb1d2aeb9c62016ce8151484af778dfd472e7bc4ecd4"

  public override fun document(): String = document

  public override fun name(): String = "AndroidRecommendations"

  /**
   * Writes the limit variable and passes withDefaultValues through to the adapter unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    SearchLimitAdapter.writeLimit(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = DATA_ADAPTER

  public override fun rootField(): CompiledField = DATA_FIELD

  /**
   * Equality compares only limit, so two queries built with limit 10 are equal even as separate
   * objects.
   */
  public override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is GraphqlAndroidRecommendationsQuery -> false
    limit != other.limit -> false
    else -> true
  }

  /**
   * Hashes limit alone to stay consistent with equals.
   */
  public override fun hashCode(): Int = limit.hashCode()

  public override fun toString(): String = "AndroidRecommendationsQuery(limit=$limit)"

  public data class Me(
    public val __typename: String,
    public val recommendations: Recommendations,
  )

  public data class Recommendations(
    public val __typename: String,
    public val listings: Listings,
  )

  public data class Listings(
    public val __typename: String,
    public val onRecommendationListingsResult: OnRecommendationListingsResult,
  )

  /**
   * Holds the fields selected inside the inline fragment on RecommendationListingsResult, so it
   * carries no __typename of its own.
   */
  public data class OnRecommendationListingsResult(
    public val cards: List<Card>,
    public val total: Int,
    public val trackingName: String,
  )

  /**
   * graphListingCard holds the GraphListingCard fragment fields spread into each card.
   */
  public data class Card(
    public val __typename: String,
    public val id: String,
    public val graphListingCard: GraphListingCard,
  )

  public data class Data(
    public val me: Me,
  ) : Query.Data

  public companion object {
    /**
     * Each ${'$'} emits a literal dollar sign, so the text contains the GraphQL variable $limit
     * instead of a Kotlin interpolation.
     */
    public val document: String = """query AndroidRecommendations(${'$'}limit: Int!) { me { __typename recommendations { __typename listings(limit: ${'$'}limit) { __typename ... on RecommendationListingsResult { cards { __typename ...GraphListingCard id } total trackingName } } } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }"""

    /**
     * Root field named data on the query type, whose selections describe the me subtree.
     */
    public val DATA_FIELD: CompiledField = CompiledField.Builder(
                    name = "data",
                    type = ObjectTypes.queryType
            )
            .selections(RecommendationQueryFields.meFields)
            .build()

    public val DATA_ADAPTER: Adapter<Data> = ViewerAdapter.obj()
  }
}
