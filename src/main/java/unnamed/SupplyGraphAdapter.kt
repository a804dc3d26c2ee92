/*
 * Reads and writes SearchProfile, made of __typename and a supplyGraph object handled by
 * SupplyGraphResponseAdapter. fromJson fills both fields by their index in RESPONSE_FIELDS and
 * fails through missingField if either was not read. toJson writes the two names in the same
 * order, delegating the nested object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class SupplyGraphAdapter : Adapter<SearchProfile> {

  companion object {
    val instance = SupplyGraphAdapter()

    val RESPONSE_FIELDS = listOf(
        "__typename",
        "supplyGraph"
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : SearchProfile {
    var __typename : String? = null
    var supplyGraph : SupplyGraph? = null

    while (true) {
          val __typename1 = reader.selectName(RESPONSE_FIELDS)
          when (__typename1) {
            0 -> __typename  = StringAdapter.fromJson(reader, customScalarAdapters)
            // The supplyGraph slot has no nullable() wrapper, so a missing value cannot pass
            // through as null at construction.
            1 -> supplyGraph  = SupplyGraphResponseAdapter.obj(true).fromJson(reader, customScalarAdapters)
            else -> break
          }

        }
    return SearchProfile(
        __typename = __typename ?: missingField(reader, "__typename"), 
        supplyGraph = supplyGraph ?: missingField(reader, "supplyGraph")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProfile) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("supplyGraph")
    SupplyGraphResponseAdapter.obj(true).toJson(writer, customScalarAdapters, value.supplyGraph)
  }
}
