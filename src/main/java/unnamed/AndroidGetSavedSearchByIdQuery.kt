/*
 * Describes a GraphQL query that fetches one saved search by id, with its name, notification
 * flags, listing counts and full for-sale search filters pulled in through nested fragments.
 * Apollo reads document(), name() and id() to send the operation, and serializeVariables writes
 * the single id variable. The response is parsed into Data through ADAPTER, and rootField gives
 * the selection tree under the query root. All four companion values are shared by every instance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AndroidGetSavedSearchByIdQuery(
  val id: String,
) : Query<AndroidGetSavedSearchByIdQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = rootField

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variable writing is handed to IdFieldAdapter, which receives this query and the
    // withDefaultValues flag unchanged.
    IdFieldAdapter.writeId(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * savedSearch is nullable, so a response with no saved search for the id parses as null rather
   * than failing.
   */
  data class Data(
    val savedSearch: SavedSearch?,
  ) : Query.Data

  /**
   * The id field here sits beside the GraphSavedSearch fragment, which selects id again inside its
   * own fields.
   */
  data class SavedSearch(
    val __typename: String,
    val id: String,
    val graphSavedSearch: GraphSavedSearch,
  )

  companion object {
    /**
     * obj() wraps SavedSearchDataAdapter so that the data is read and written as a JSON object.
     */
    private val ADAPTER: Adapter<Data> = SavedSearchDataAdapter.obj()

    private val rootField: CompiledField =
        CompiledField.Builder(name="data", type=ObjectTypes.queryType).selections(SavedSearchByIdQuerySelections.root).build()

    /**
     * Fixed identifier returned by id() for this operation.
     */
    const val OPERATION_ID: String =
        "4cda6d10b547b2b71529c453b5a8b643cef93ebbb2fda7299ff7f64089be04ad"

    /**
     * Fragment names spread here must match the fragment definitions later in the same string, or
     * the server rejects the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AndroidGetSavedSearchByIdQuery(\$id: ID!) { savedSearch(id: \$id) { __typename ...GraphSavedSearch id } }  fragment GraphGeometryPoint on GeometryPoint { __typename lat long }  fragment GraphBoundingBox on BoundingBox { __typename northEast { __typename ...GraphGeometryPoint } southWest { __typename ...GraphGeometryPoint } }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphListingSearchForSale on ListingSearchForSale { __typename boundingBox { __typename ...GraphBoundingBox } coastlineDistanceMax coastlineDistanceMin constructionYearMax constructionYearMin deactivatedBeforeOpenHouse expandLocations feeMax feeMin geometries housingFormGroups keywords landAreaMax landAreaMin livingAreaMax livingAreaMin locationIds locations { __typename ...GraphLocation } newConstruction openHouseWithin priceMax priceMin publishedSince roomsMax roomsMin squareMeterPriceMax squareMeterPriceMin waterDistanceMax waterDistanceMin foreclosure biddingStarted balcony elevator owned floor }  fragment GraphSavedSearch on SavedSearch { __typename id name notifyByEmail notifyByPush notifyByLivePush numberOfNewListings totalListings search { __typename ...GraphListingSearchForSale } }"

    const val OPERATION_NAME: String = "AndroidGetSavedSearchByIdQuery"
  }
}
