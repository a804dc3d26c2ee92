/*
 * Reads and writes the Broker1 selection of AndroidGetBrokerSearchQuery with Apollo's JSON reader
 * and writer. fromJson reads __typename and id, rewinds the reader, and then passes the same
 * object to GraphBrokerAdapter for the fragment fields. toJson writes the two fields and then lets
 * GraphBrokerAdapter append its own fields to that same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ObjectIdAdapter : Adapter<AndroidGetBrokerSearchQuery.Broker1> {
  /**
   * The order of this list matters, because selectName returns an index into it: 0 maps to
   * __typename and 1 maps to id.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerSearchQuery.Broker1 {
    var __typename: String? = null
    var id: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object, so start over.
    reader.rewind()
    val graphBroker = GraphBrokerAdapter.fromJson(reader, customScalarAdapters)
    // If a field never appeared in the JSON, its variable stays null and missingField is called
    // for it.
    return AndroidGetBrokerSearchQuery.Broker1(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphBroker = graphBroker
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetBrokerSearchQuery.Broker1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    GraphBrokerAdapter.toJson(writer, customScalarAdapters, value.graphBroker)
  }
}
