/*
 * Converts GraphListingImageResults to and from JSON. The object holds a required type name, a
 * total count and a list of images, and each image is handled by
 * GraphListingImageResultsImageAdapter inside a buffered object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GraphListingImageResultsAdapter : Adapter<GraphListingImageResults> {
  /**
   * Indices in this list are the when branches in fromJson, so its order must match them.
   */
  val responseNames = listOf("__typename", "total", "images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingImageResults {
    var typename: String? = null
    var total: Int? = null
    var images: List<GraphListingImageResults.Image>? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> images = GraphListingImageResultsImageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields are required. For example, a response with total 0 but no images key still
    // throws through missingField for images.
    return GraphListingImageResults(
        __typename = typename ?: missingField(reader, "__typename"),
        total = total ?: missingField(reader, "total"),
        images = images ?: missingField(reader, "images")
    )
  }

  /**
   * Emits fields without begin or end object calls, so the caller must already have opened the
   * JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingImageResults) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("images")
    GraphListingImageResultsImageAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)
  }
}
