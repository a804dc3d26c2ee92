/*
 * Converts GraphSoldPropertyListing.HousingForm to and from JSON by pairing its own __typename
 * with a GraphHousingForm value taken from the same JSON object. fromJson reads __typename,
 * rewinds, and lets GraphHousingFormAdapter parse the object again, so both parts come from one
 * object. toJson writes __typename and then lets GraphHousingFormAdapter add its output to the
 * same open object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class GraphSoldPropertyListingHousingFormAdapter : Adapter<GraphSoldPropertyListing.HousingForm> {

  companion object {
    val instance = GraphSoldPropertyListingHousingFormAdapter()

    val RESPONSE_FIELDS = listOf(
        "__typename"
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GraphSoldPropertyListing.HousingForm {
    var __typename : String? = null

    // Only __typename is collected; the loop stops as soon as selectName returns anything other
    // than 0.
    while (true) {
          val __typename1 = reader.selectName(RESPONSE_FIELDS)
          when (__typename1) {
            0 -> __typename  = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }

        }
    // Rewinds so GraphHousingFormAdapter reads the whole object again from its start.
    reader.rewind()
    val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required and fails through missingField when absent; graphHousingForm comes
    // straight from the second adapter.
    return GraphSoldPropertyListing.HousingForm(
        __typename = __typename ?: missingField(reader, "__typename"), 
        graphHousingForm = graphHousingForm
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.HousingForm) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name precedes this call, so the second adapter's output lands directly in the
    // current object next to __typename.
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
