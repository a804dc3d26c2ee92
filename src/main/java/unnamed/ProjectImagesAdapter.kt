/*
 * Converts the image-count object of a gallery query between JSON and
 * ImageGalleryQuery.ProjectImages. fromJson reads __typename and total by their position in NAMES
 * and requires both before constructing; toJson writes them back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ProjectImagesAdapter : Adapter<ImageGalleryQuery.ProjectImages> {
  val NAMES = listOf("__typename", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.ProjectImages {
    var _typename: String? = null
    var _total: Int? = null
    while (true) {
      // Positions 0 and 1 match NAMES; any other result ends the loop.
      when (reader.selectName(NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_typename == null) missingField(reader, "__typename")
    // Both fields are required: an absent key leaves its local null and missingField throws with
    // that field's name.
    if (_total == null) missingField(reader, "total")
    return ImageGalleryQuery.ProjectImages(
      _typename,
      _total
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.ProjectImages) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
