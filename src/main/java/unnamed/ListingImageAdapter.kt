/*
 * Converts GraphImage to and from JSON. __typename and filename are strings, lqip is an optional
 * nested object, and originalWidth and originalHeight are integers. fromJson gathers the fields in
 * any order and requires all of them except lqip. toJson writes all five fields in FIELD_NAMES
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingImageAdapter : Adapter<GraphImage> {
  /**
   * Positions in this list are the indices that the when branches in fromJson expect, so
   * reordering it changes which field each value lands in.
   */
  val FIELD_NAMES: List<String> = listOf<String>("__typename", "filename", "lqip", "originalWidth", "originalHeight")

  public override fun fromJson(reader: JsonReader, c: CustomScalarAdapters): GraphImage {
    var typename_0: String? = null
    var filename_1: String? = null
    var lqip_2: GraphImage.Lqip? = null
    var originalWidth_3: Int? = null
    var originalHeight_4: Int? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename_0 = StringAdapter.fromJson(reader, c)
        1 -> filename_1 = StringAdapter.fromJson(reader, c)
        // lqip is parsed as an object by Base64ValueAdapter and may be null, which is why it is
        // the only field not checked after the loop.
        2 -> lqip_2 = Base64ValueAdapter.obj().nullable().fromJson(reader, c)
        3 -> originalWidth_3 = IntAdapter.fromJson(reader, c)
        4 -> originalHeight_4 = IntAdapter.fromJson(reader, c)
        else -> break
      }
    }
    // Each check fails parsing when its field never appeared. For example, an object with
    // filename, originalWidth and originalHeight but no __typename fails at this first check.
    if (typename_0 == null) {
      missingField(reader, "__typename")
    }
    if (filename_1 == null) {
      missingField(reader, "filename")
    }
    if (originalWidth_3 == null) {
      missingField(reader, "originalWidth")
    }
    if (originalHeight_4 == null) {
      missingField(reader, "originalHeight")
    }
    return GraphImage(
      __typename = typename_0,
      filename = filename_1,
      lqip = lqip_2,
      originalWidth = originalWidth_3,
      originalHeight = originalHeight_4,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    c: CustomScalarAdapters,
    `value`: GraphImage,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, c, `value`.__typename)
    writer.name("filename")
    StringAdapter.toJson(writer, c, `value`.filename)
    // The nullable wrapper writes a null lqip as JSON null.
    writer.name("lqip")
    Base64ValueAdapter.obj().nullable().toJson(writer, c, `value`.lqip)
    writer.name("originalWidth")
    IntAdapter.toJson(writer, c, `value`.originalWidth)
    writer.name("originalHeight")
    IntAdapter.toJson(writer, c, `value`.originalHeight)
  }
}
