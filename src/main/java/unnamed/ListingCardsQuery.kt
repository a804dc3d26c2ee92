/*
 * Defines a GraphQL query that fetches listing cards for a for-sale map search, given a search
 * input and a result limit. The client sends the document or its id, writes the two variables
 * through serializeVariables, and parses the response with ADAPTER into Data2, whose
 * searchForSaleListings holds the list of Card values. ROOT_FIELD describes the same selection
 * tree, starting at the query root. Query identity rests only on the two variables.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class ListingCardsQuery(
  val forSaleSearchInput: ListingSearchForSaleInput,
  val limit: Int
) : Query<ListingCardsQuery.Data2> {
  override fun document(): String = document

  /**
   * Fixed identifier of the operation text, usable in place of the full document when the server
   * accepts queries by id.
   */
  override fun id(): String = "032acf9d2e3ec6591f0105b0b5efaf44ebbe2baa509795ddfe9b8137d99b683d"

  override fun name(): String = "AndroidForSaleMapSearchListingCards"

  override fun adapter(): Adapter<Data2> = ListingCardsQuery.ADAPTER

  override fun rootField(): CompiledField = ListingCardsQuery.ROOT_FIELD

  /**
   * Writes the two variables in the order the document declares them; withDefaultValues plays no
   * part because both variables are required.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    writer.name("forSaleSearchInput")
    ListingSearchForSaleInputAdapter.obj().toJson(writer, customScalarAdapters, forSaleSearchInput)
    writer.name("limit")
    com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, limit)
  }

  /**
   * One listing from the result; graphListingCard carries the fields picked by the
   * GraphListingCard fragment.
   */
  data class Card(
    val __typename: String,
    val id: String,
    val graphListingCard: GraphListingCard
  )

  data class SearchForSaleListings(
    val __typename: String,
    val cards: List<Card>
  )

  data class Data2(
    val searchForSaleListings: SearchForSaleListings
  ) : Query.Data

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingCardsQuery) return false
    if (forSaleSearchInput != other.forSaleSearchInput) return false
    if (limit != other.limit) return false
    return true
  }
  /**
   * Uses the same fields as equals with a 31 multiplier: with equal inputs, limits 20 and 21 give
   * hashes that differ by exactly 1.
   */
  override fun hashCode(): Int {
    var result = forSaleSearchInput.hashCode()
    result = 31 * result + limit.hashCode()
    return result
  }
  override fun toString(): String = "AndroidForSaleMapSearchListingCardsQuery(forSaleSearchInput=$forSaleSearchInput, limit=$limit)"

  companion object {
    /**
     * Selection tree rooted at searchForSaleListings, with card fields taken from
     * GraphListingCardSelections.
     */
    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
      .selections(
        MapCardsSelections.root("searchForSaleListings", null, "forSaleSearchInput", "ListingCard", GraphListingCardSelections.root)
      )
      .build()

    val ADAPTER: Adapter<Data2> = SearchForSaleListingsAdapter.obj()

    /**
     * Rebuilt on every access. startPrice and brokerImage are aliases of askingPrice and
     * brokerThumbnail, so the response uses the alias names.
     */
    val document: String
      get() = "query AndroidForSaleMapSearchListingCards(\$forSaleSearchInput: ListingSearchForSaleInput!, \$limit: Int!) { searchForSaleListings(search: \$forSaleSearchInput, limit: \$limit) { __typename cards { __typename ...GraphListingCard id } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }"
  }
}
