/*
 * Reads and writes ConnectionData.NodeData as GraphQL JSON. fromJson scans for __typename,
 * rewinds, and passes the whole object to AnyValueAdapter, storing its result as graphHousingForm.
 * toJson writes __typename and then has AnyValueAdapter write the stored value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NodeAdapter : Adapter<ConnectionData.NodeData> {
  val NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConnectionData.NodeData {
    var __typename: String? = null
    while (true) {
      // Any result other than 0 stops the scan, so a __typename placed after an unmatched field
      // stays null.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding replays the object from its start, so AnyValueAdapter also reads the __typename
    // field.
    reader.rewind()
    val graphHousingForm =
        AnyValueAdapter.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ConnectionData.NodeData(
      __typename = __typename!!,
      graphHousingForm = graphHousingForm
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConnectionData.NodeData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    AnyValueAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
