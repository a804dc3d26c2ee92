/*
 * Reads and writes the images summary of an image gallery query as JSON, holding a type name and
 * an integer total.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object ImageGalleryImagesAdapter : Adapter<ImageGalleryQuery.Images> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.Images
      {
    var __typename: String? = null
    var total: Int? = null
    // selectName gives the index of the next known key and any other result ends the loop; both
    // fields are required, so missingField is reached when either never appeared.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ImageGalleryQuery.Images(
        __typename = __typename ?: missingField(reader, "__typename"),
        total = total ?: missingField(reader, "total")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageGalleryQuery.Images,
  ) {
    // Writes names and values in a fixed order; opening and closing the enclosing object is left
    // to the caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
