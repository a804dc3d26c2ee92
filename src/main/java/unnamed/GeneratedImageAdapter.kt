/*
 * Converts an Image2 to and from Apollo JSON: reading collects fields in any order into locals,
 * checks the required ones, then builds the object, while writing emits all six fields in a fixed
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.GeneratedImageStyle
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter

object GeneratedImageAdapter : Adapter<Image2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "filename", "width",
      "height", "style")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var typename: String? = null
    var id: String? = null
    var filename: String? = null
    var width: Int? = null
    var height: Int? = null
    var style: GeneratedImageStyle? = null
    while (true) {
      // Indices follow RESPONSE_NAMES; for example a "width" key yields 3 and is read as a
      // nullable int, and any result outside 0..5 stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
        // width and height are the only fields allowed to stay null, whether the value is JSON
        // null or the key is absent.
        3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> style = GeneratedImageStyleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each missingField call throws, so typename, id, filename and style are non-null at
    // construction; when several are missing, the first in this order is the one reported.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (filename == null) {
      missingField(reader, "filename")
    }
    if (style == null) {
      missingField(reader, "style")
    }
    return Image2(
      typename = typename,
      id = id,
      filename = filename,
      width = width,
      height = height,
      style = style
    )
  }

  /**
   * Null width or height is written as JSON null rather than omitted, so the output always carries
   * six keys.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("filename")
    StringAdapter.toJson(writer, customScalarAdapters, value.filename)

    writer.name("width")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)

    writer.name("height")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

    writer.name("style")
    GeneratedImageStyleAdapter.toJson(writer, customScalarAdapters, value.style)
  }
}
