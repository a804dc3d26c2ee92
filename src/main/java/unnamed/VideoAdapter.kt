/*
 * Reads and writes a video attachment with __typename, video URL, thumbnail URL and id. Both URLs
 * use the WebUrl custom scalar, looked up in customScalarAdapters on every call. Only thumbnailUrl
 * may be absent or null, and the other three fields are required. Fields are matched by index in
 * any order, and the writer always emits all four keys in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object VideoAdapter : Adapter<GraphVideoAttachment> {
  private val RESPONSE_NAMES = listOf("__typename", "videoTorlenorUrl", "thumbnailUrl", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphVideoAttachment {
    var typename: String? = null
    var videoTorlenorUrl: String? = null
    var thumbnailUrl: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The scalar adapter registered for WebUrlScalar.scalarType converts the JSON value into a
        // String.
        1 -> videoTorlenorUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).fromJson(reader, customScalarAdapters)
        // nullable() lets an explicit JSON null through as null instead of failing.
        2 -> thumbnailUrl = customScalarAdapters.responseAdapterFor<String>(
            WebUrlScalar.scalarType).nullable().fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename, videoTorlenorUrl or id throws through missingField.
    return GraphVideoAttachment(
      __typename = typename ?: missingField(reader, "__typename"),
      videoTorlenorUrl = videoTorlenorUrl ?: missingField(reader, "videoTorlenorUrl"),
      thumbnailUrl = thumbnailUrl,
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter,
                      customScalarAdapters: CustomScalarAdapters, value: GraphVideoAttachment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("videoTorlenorUrl")
    // The same registered scalar adapter serializes the URL, keeping the read and write formats
    // consistent.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).toJson(writer, customScalarAdapters, value.videoTorlenorUrl)

    writer.name("thumbnailUrl")
    // The thumbnail key is written even when the value is null, as a JSON null.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.thumbnailUrl)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
