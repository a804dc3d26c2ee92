/*
 * Reads and writes the supplyGraph result, whose concrete GraphQL type is SupplyGraph or
 * AltResultInvalidArgument, told apart by __typename. fromJson scans for __typename alone. For
 * each candidate type it then tests the match and, on a match, rewinds the reader so that type's
 * fragment adapter parses the whole object again. toJson writes __typename and lets whichever
 * fragment is non-null write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

public object SupplyGraphResponseAdapter : Adapter<SupplyGraphQuery.SupplyGraph> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SupplyGraphQuery.SupplyGraph {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without a __typename key fails here with IllegalStateException, before either
    // fragment is tried.
    check(__typename != null) {
      "__typename was not found"
    }

    var onSupplyGraph: SupplyGraphQuery.OnSupplyGraph? = null
    var onAltResultInvalidArgument: SupplyGraphQuery.AltResultInvalidArgument? = null
    // With __typename SupplyGraph this test is true and the next one false, so only onSupplyGraph
    // is set; any other __typename leaves both fields null.
    val conditionResults =
        possibleTypes("SupplyGraph").evaluate(customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)
    if (conditionResults) {
      // The rewind is needed because the scan above has already moved past keys the fragment
      // adapter must read.
      reader.rewind()
      onSupplyGraph = SupplyGraphFragmentAdapter.fromJson(reader,
          customScalarAdapters)
    }

    val conditionResults_2 =
        possibleTypes("AltResultInvalidArgument").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
    if (conditionResults_2) {
      reader.rewind()
      onAltResultInvalidArgument = AltResultInvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
    }

    return SupplyGraphQuery.SupplyGraph(
      __typename = __typename,
      onSupplyGraph = onSupplyGraph,
      onAltResultInvalidArgument = onAltResultInvalidArgument
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SupplyGraphQuery.SupplyGraph,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Each present fragment writes its fields straight into the current object, with no name of
    // its own.
    if (value.onSupplyGraph != null) {
      SupplyGraphFragmentAdapter.toJson(writer, customScalarAdapters,
          value.onSupplyGraph)
    }
    if (value.onAltResultInvalidArgument != null) {
      AltResultInvalidArgumentAdapter.toJson(writer, customScalarAdapters,
          value.onAltResultInvalidArgument)
    }
  }

  /**
   * Only __typename is looked for in the first pass.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
