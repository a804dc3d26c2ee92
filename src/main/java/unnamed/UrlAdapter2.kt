/*
 * Converts GraphBroker.ProfileImage to and from JSON. It reads __typename as a plain string and
 * url through the custom scalar adapter registered for WebUrlScalar.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ProfileImageAdapter : Adapter<GraphBroker.ProfileImage> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphBroker.ProfileImage {
    var __typename: String? = null
    var url: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The url adapter is looked up in customScalarAdapters at each call, so a mapping for
        // WebUrlScalar must be registered there.
        1 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and one that never appears makes missingField throw.
    return GraphBroker.ProfileImage(
      __typename = __typename ?: missingField(reader, "__typename"),
      url = url ?: missingField(reader, "url"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBroker.ProfileImage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    // Writing uses the same registered adapter, so the url encoding matches the one used for
    // reading.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.url)
  }
}
