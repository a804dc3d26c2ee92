/*
 * Defines the GraphQL query that fetches an off-market map search for one input and returns a
 * total plus sample pins with their fragment fields. Apollo reads id, document and name to send
 * it, writes input through the variables adapter, and parses the reply into Data with ADAPTER. Two
 * queries are equal when their inputs are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public class OffMarketMapSearchQuery(
  public val input: OffMarketMapSearchInput,
) : Query<OffMarketMapSearchQuery.Data> {
  public override fun id(): String =
      "a9c457a09b15e3f4f30bae02bb3874e3f6b9e762ccee4b50ef73fd8f1f82982a"

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name inside OPERATION_DOCUMENT, not the class name.
   */
  public override fun name(): String = "AndroidOffMarketMapSearch"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = OffMarketMapSearchQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Only input is compared, which matches hashCode, so queries with equal input act as the same
   * map key.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OffMarketMapSearchQuery) return false

    if (input != other.input) return false

    return true
  }

  public override fun hashCode(): Int = input.hashCode()

  /**
   * Prints with the operation-style name AndroidOffMarketMapSearchQuery rather than the class
   * name.
   */
  public override fun toString(): String = "AndroidOffMarketMapSearchQuery(input=$input)"

  public companion object {
    /** Type of the offMarketMapSearch result (was the companion of the other OffMarketMapSearchQuery copy). */
    public val query: ObjectType = ObjectType.Builder("OffMarketMapSearchResult").build()

    private val ADAPTER: Adapter<Data> = OffMarketMapSearchQuery_ResponseAdapter.obj()

    private val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", ObjectTypes.queryType)
            .selections(OffMarketMapSearchSelections.offMarketMapSearchFields)
            .build()

    /**
     * This is a getter, so the string is rebuilt on each access; ${'$'} inserts a literal dollar
     * sign for the GraphQL variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AndroidOffMarketMapSearch(${'$'}input: OffMarketMapSearchInput!) { offMarketMapSearch(input: ${'$'}input) { __typename total samplePins { __typename ...GraphOffMarketMapSamplePin } } }  fragment GraphOffMarketMapSamplePin on OffMarketMapSamplePin { __typename coordinates geoTileId normalizedAddresses tile total }"
  }

  public data class Data(
    public val offMarketMapSearch: OffMarketMapSearch,
  ) : Query.Data

  public data class OffMarketMapSearch(
    public val __typename: String,
    public val total: Int,
    public val samplePins: List<SamplePin>,
  )

  /**
   * Carries the pin's fragment fields under graphOffMarketMapSamplePin, next to its __typename.
   */
  public data class SamplePin(
    public val __typename: String,
    public val graphOffMarketMapSamplePin: GraphOffMarketMapSamplePin,
  )
}
