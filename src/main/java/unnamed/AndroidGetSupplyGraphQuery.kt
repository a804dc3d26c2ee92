/*
 * Defines a GraphQL query that reads the supply graph of a search profile for a user intent input,
 * and tells Apollo how to send it and parse the reply. The query text from the companion is sent
 * as the document, variables are written through InputWrapperAdapter, and responses are parsed
 * into Data by an object adapter. The supplyGraph result is a union, so SupplyGraph has one
 * nullable field for each fragment in the query.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class SupplyGraphQuery(
  val input: SearchProfileUserIntentInput,
) : Query<SupplyGraphQuery.Data> {
  /**
   * Fixed operation identifier that Apollo receives along with the full text from document().
   */
  override fun id(): String = "4c499062214291b9d4b7a5fc3b9fab20c8cf4c24f12d32c17aeb2f14ee31c314"

  override fun name() = "AndroidGetSupplyGraph"

  override fun document(): String = getQueryString()

  override fun adapter() = ADAPTER

  override fun rootField() = DATA_FIELD

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    InputWrapperAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Bar(
    val __typename: String,
    val price: Int,
    val value: Int,
  )

  data class AltResultInvalidArgument(
    val message: String?,
  )

  data class Range(
    val __typename: String,
    val start: Int,
    val end: Int,
  )

  data class OnSupplyGraph(
    val bars: List<Bar>,
    val range: Range,
  )

  /**
   * onSupplyGraph and onAltResultInvalidArgument are both nullable because the union resolves to
   * only one of the two fragment types.
   */
  data class SupplyGraph(
    val __typename: String,
    val onSupplyGraph: OnSupplyGraph?,
    val onAltResultInvalidArgument: AltResultInvalidArgument?,
  )

  data class SearchProfile(
    val __typename: String,
    val supplyGraph: SupplyGraph,
  )

  data class Data(
    val searchProfile: SearchProfile,
  ) : Query.Data

  companion object QueryDocumentHolder {
    /**
     * The ${"$"} template yields a literal dollar sign, so $input reaches the server as a GraphQL
     * variable instead of being read as a Kotlin template.
     */
    fun getQueryString(): String =
      "query AndroidGetSupplyGraph(${"$"}input: SearchProfileUserIntentInput!) { searchProfile { __typename supplyGraph(input: ${"$"}input) { __typename ... on SupplyGraph { bars { __typename price value } range { __typename start end } } ... on AltResultInvalidArgument { message } } } }"

    private val ADAPTER: Adapter<Data> =
      SupplyGraphDataAdapter.obj()

    /**
     * rootField() returns this root field, which is typed as the query type and carries the
     * searchProfile selections.
     */
    private val DATA_FIELD: CompiledField =
      CompiledField
        .Builder(
          name = "data",
          type = ObjectTypes.queryType,
        ).selections(SearchProfileSelections.searchProfileFields)
        .build()
  }
}
