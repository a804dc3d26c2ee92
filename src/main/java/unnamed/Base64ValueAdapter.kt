/*
 * Converts GraphImage.Lqip to and from JSON, which has two required string fields: __typename and
 * base64. fromJson stores each value under its index in RESPONSE_NAMES and stops when selectName
 * returns any other value. toJson writes the same fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object Base64ValueAdapter : Adapter<GraphImage.Lqip> {
  val RESPONSE_NAMES = listOf("__typename", "base64")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphImage.Lqip {
    var typename: String? = null
    var base64: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> base64 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, which is why the constructor below can take both values as
    // non-null. If a key is repeated, the last value read wins.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (base64 == null) {
      missingField(reader, "base64")
    }
    return GraphImage.Lqip(
      __typename = typename,
      base64 = base64
    )
  }

  /**
   * Writes only the name/value pairs. The caller opens and closes the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GraphImage.Lqip) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("base64")
    StringAdapter.toJson(writer, customScalarAdapters, value.base64)
  }
}
