/*
 * Defines a persisted GraphQL query that sends one broker search input and reads back an optional
 * broker search ad with its fragment fields. When the query runs, serializeVariables writes the
 * input through BrokerSearchInputAdapter. The response is parsed with DATA_ADAPTER. ROOT_FIELD
 * supplies the selection tree that code such as normalization walks, and document() returns the
 * minimized query text.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

data class AndroidGetBrokerSearchEntryPointQuery(
  val brokerSearchInput: BrokerSearchInput,
) : Query<AndroidGetBrokerSearchEntryPointQuery.Data> {
  /**
   * The field is nullable, so a response carrying null for brokerSearchAdVTwo still parses into
   * Data.
   */
  data class Data(
    val brokerSearchAdVTwo: BrokerSearchAdVTwo?,
  ) : Query.Data

  override fun id(): String = "d713cfc00bdf9612abbf43202778faaeb07e88f820c3b9927504e6905662932f"

  override fun name(): String = "AndroidGetBrokerSearchEntryPoint"

  override fun document(): String = Companion.document()

  override fun adapter(): Adapter<Data> = DATA_ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The whole query object is passed rather than brokerSearchInput alone, so the adapter writes
    // the variables object from this instance and forwards withDefaultValues.
    BrokerSearchInputAdapter.instance.writeInput(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class BrokerSearchAdVTwo(
    val __typename: String,
    val graphBrokerSearchAd: GraphBrokerSearchAd,
  )

  companion object {
    /**
     * obj() wraps BrokerSearchAdAdapter so that Data is read and written as a JSON object.
     */
    private val DATA_ADAPTER: Adapter<Data> = BrokerSearchAdAdapter.obj()

    /**
     * The root is named "data" and typed as the query type, and its selections come from
     * BrokerSearchAdSelections.
     */
    private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
      .selections(BrokerSearchAdSelections.brokerSearchAdVTwoFields)
      .build()

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query AndroidGetBrokerSearchEntryPoint($brokerSearchInput: BrokerSearchInput!) {
     *   brokerSearchAdVTwo(search: $brokerSearchInput) {
     *     __typename
     *     ...GraphBrokerSearchAd
     *   }
     * }
     * fragment GraphBrokerSearchAd on BrokerSearchAd {
     *   __typename
     *   profileImages {
     *     __typename
     *     url
     *   }
     *   brokerSearchParams {
     *     __typename
     *     locationIds
     *   }
     * }
     *
     */
    fun document(): String = "query AndroidGetBrokerSearchEntryPoint(\$brokerSearchInput: BrokerSearchInput!) { brokerSearchAdVTwo(search: \$brokerSearchInput) { __typename ...GraphBrokerSearchAd } }  fragment GraphBrokerSearchAd on BrokerSearchAd { __typename profileImages { __typename url } brokerSearchParams { __typename locationIds } }"
  }
}
