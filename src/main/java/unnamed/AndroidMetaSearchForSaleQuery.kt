/*
 * Describes one GraphQL query for the Apollo runtime. An instance holds the variables, and
 * serializeVariables hands them to SearchVariablesAdapter. id(), document() and name() return
 * fixed constants from the companion. A response is read by ADAPTER into Data, whose
 * searchForSaleListings carries total, limit, offset and a list of GaCustomParameter entries, each
 * wrapping the GraphCustomParameter fragment as a NameValue. RESPONSE_FIELD gives the runtime the
 * same selection tree in compiled form, so the document text and
 * AndroidMetaSearchForSaleQuerySelections.searchFields must change together when a field is added.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting

/**
 * Search for listings for sale.
 */
data class AndroidMetaSearchForSaleQuery(
  public val searchInput: ListingSearchForSaleInput,
  public val limit: Int,
  public val offset: Optional<Int> = Optional.Absent,
  public val sort: Optional<ListingSearchForSaleSorting?> = Optional.Absent,
) : Query<AndroidMetaSearchForSaleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Every variable is written by SearchVariablesAdapter from this instance. offset and sort
   * default to Optional.Absent, and that adapter decides whether an Absent value is left out of
   * the JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    SearchVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = RESPONSE_FIELD

  companion object {
     /**
      * Returned unchanged by id(). Apollo can send this identifier in place of the document text,
      * for example for persisted queries.
      */
     const val OPERATION_ID: String = "3a8043221735670af77bd395f248993f46b406bfcc88d254802d8d2cbf21ca4d"
    
    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     * query AndroidMetaSearchForSale($searchInput: ListingSearchForSaleInput!, $limit: Int!, $offset: Int, $sort: ListingSearchForSaleSorting) {
     *   searchForSaleListings(search: $searchInput, limit: $limit, offset: $offset, sort: $sort) {
     *     __typename
     *     total
     *     limit
     *     offset
     *     gaCustomParameters {
     *       __typename
     *       ...GraphCustomParameter
     *     }
     *   }
     * }
     * fragment GraphCustomParameter on GACustomParameter {
     *   __typename
     *   name
     *   value
     * }
     */
     val OPERATION_DOCUMENT: String
       get() = "query AndroidMetaSearchForSale(\$searchInput: ListingSearchForSaleInput!, \$limit: Int!, \$offset: Int, \$sort: ListingSearchForSaleSorting) { searchForSaleListings(search: \$searchInput, limit: \$limit, offset: \$offset, sort: \$sort) { __typename total limit offset gaCustomParameters { __typename ...GraphCustomParameter } } } " +
        " fragment GraphCustomParameter on GACustomParameter { __typename name value }"
    
     /**
      * Must equal the operation name inside OPERATION_DOCUMENT, because the server selects the
      * operation in the document by this name.
      */
     const val OPERATION_NAME: String = "AndroidMetaSearchForSale"
    
     /**
      * Root field named data, with selections from AndroidMetaSearchForSaleQuerySelections.
      */
     val RESPONSE_FIELD: CompiledField =
        CompiledField.Builder(
          name = "data",
          type = ObjectTypes.queryType
        ).selections(
          selections = AndroidMetaSearchForSaleQuerySelections.searchFields
        ).build()

     /**
      * obj() wraps SearchForSaleAdapter so that it reads and writes the JSON object around the
      * fields of Data.
      */
     val ADAPTER: Adapter<Data> = SearchForSaleAdapter.obj()
  }

  /**
   * Search for listings for sale.
   */
  data class Data(
    public val searchForSaleListings: SearchForSaleListings,
  ) : Query.Data

  data class SearchForSaleListings(
    public val __typename: String,
    public val total: Int,
    public val limit: Int,
    public val offset: Int,
    public val gaCustomParameters: List<GaCustomParameter>,
  )

  /**
   * graphCustomParameter holds the name and value selected through the GraphCustomParameter
   * fragment, and __typename is read alongside it.
   */
  data class GaCustomParameter(
    public val __typename: String,
    public val graphCustomParameter: NameValue,
  )
}
