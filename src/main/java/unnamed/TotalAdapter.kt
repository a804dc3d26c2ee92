/*
 * Converts AttachmentData.TotalsData to and from GraphQL JSON, handling both fields itself without
 * delegating. fromJson gathers the fields in a loop, reports whichever one is absent through
 * missingField, and then builds the result. toJson writes __typename first and total second.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TotalAdapter : Adapter<AttachmentData.TotalsData> {
  val NAMES: List<String> = listOf("__typename", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttachmentData.TotalsData {
    var __typename: String? = null
    var total: Int? = null
    while (true) {
      // Index 0 is __typename and index 1 is total, in either order. The loop ends at the first
      // result other than these.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    // Both checks run only after the whole loop, so __typename is reported first when both fields
    // are absent.
    if (total == null) {
      missingField(reader, "total")
    }
    return AttachmentData.TotalsData(
      __typename = __typename,
      total = total!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AttachmentData.TotalsData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
