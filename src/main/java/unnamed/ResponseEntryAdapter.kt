/*
 * Converts GraphBrf.SaleCard to and from JSON. Reading takes __typename and id, then rewinds so
 * SaleCardAdapter parses the same object into graphSaleCard. Writing mirrors this, putting the
 * fragment's fields into the same object after id.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object ResponseEntryAdapter : Adapter<GraphBrf.SaleCard> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphBrf.SaleCard {
    var __typename: String? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, the fragment adapter would start after the fields already consumed and
    // miss them.
    reader.rewind()
    val brfSaleCard = SaleCardAdapter.fromJson(reader, customScalarAdapters)
    // Both __typename and id must have been seen, and a missing one makes missingField throw.
    return GraphBrf.SaleCard(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphSaleCard = brfSaleCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBrf.SaleCard,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    SaleCardAdapter.toJson(writer, customScalarAdapters, value.graphSaleCard)
  }
}
