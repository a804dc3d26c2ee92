/*
 * Reads and writes the broker profile image as a JSON object with "__typename" and "url". It
 * follows the same pattern as the filename adapter, except that url goes through the custom scalar
 * adapter registered for WebUrlScalar. That adapter is fetched from customScalarAdapters on every
 * read and write. Both fields are required when reading.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ImageUrlAdapter : Adapter<GraphSoldByUs.BrokerProfileImage> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSoldByUs.BrokerProfileImage {
    var __typename: String? = null
    var url: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The lookup is keyed by WebUrlScalar.scalarType, so the url is decoded by whatever
        // adapter the client registered for that scalar.
        1 -> url = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return GraphSoldByUs.BrokerProfileImage(
      __typename = __typename ?: missingField(reader, "__typename"),
      url = url ?: missingField(reader, "url")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphSoldByUs.BrokerProfileImage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("url")
    // Uses the same scalar adapter as fromJson, so written urls can be read back.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.url)
  }
}
