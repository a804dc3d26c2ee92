/*
 * Converts Card to and from JSON, storing __typename and delegating the remaining fields to
 * PropertyDetailsAdapter, which reads the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object SimpleTypenameAdapter : Adapter<Card> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind returns the reader to the start of the current object so PropertyDetailsAdapter sees
    // every field, including those skipped by the loop above.
    reader.rewind()
    val graphOffMarketCard =
      PropertyDetailsAdapter.fromJson(reader, customScalarAdapters)

    return Card(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphOffMarketCard = graphOffMarketCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Card,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Writes into the same object as __typename, with no field name, so its fields sit beside
    // __typename.
    PropertyDetailsAdapter.toJson(writer, customScalarAdapters, value.graphOffMarketCard)
  }
}
