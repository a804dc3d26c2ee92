/*
 * Converts the Images object of the upcoming showings query to and from JSON. It reads __typename
 * as a string and hands images to the image adapter as a list. Both fields are required, and
 * writing emits them in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object UpcomingShowingsImagesAdapter : Adapter<AndroidUpcomingShowingsQuery.Images> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "images"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidUpcomingShowingsQuery.Images {
    var _typename: String? = null
    var _images: List<AndroidUpcomingShowingsQuery.Image>? = null
    while (true) {
      // Indexes 0 and 1 follow RESPONSE_NAMES order, and any other result ends the loop.
      // Reordering that list would swap which reader each key gets.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _images = UpcomingShowingsImageAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checked before images, so a missing __typename is reported first. Because missingField never
    // returns, _typename is treated as non-null afterwards.
    if (_typename == null) {
      missingField(reader, "__typename")
    }

    if (_images != null) {
      return AndroidUpcomingShowingsQuery.Images(
        __typename = _typename,
        images = _images
      )
    }
    missingField(reader, "images")

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpcomingShowingsQuery.Images
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("images")
    UpcomingShowingsImageAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.images)
  }
}
