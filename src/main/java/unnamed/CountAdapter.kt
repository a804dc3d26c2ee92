/*
 * Converts the MyHome object of the notifications counter query to and from JSON. fromJson reads
 * the fields until the reader reports no further known name, then checks all three. toJson writes
 * the same three names in the order of FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object CountAdapter : Adapter<AndroidGetNotificationsCounterQuery.MyHome> {
  private val FIELD_NAMES = listOf(
    "__typename",
    "count",
    "formattedCount"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetNotificationsCounterQuery.MyHome {
    var typename: String? = null
    var count: Int? = null
    var formattedCount: String? = null
    while (true) {
      // Each branch number is the position of the name in FIELD_NAMES, and any other result ends
      // the loop, so reordering the list changes which branch decodes which field.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> formattedCount = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field absent from the JSON is still null here and goes to missingField. That call does not
    // return, which is what lets the constructor below take all three as non-null values.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (count == null) {
      missingField(reader, "count")
    }
    if (formattedCount == null) {
      missingField(reader, "formattedCount")
    }
    return AndroidGetNotificationsCounterQuery.MyHome(
      __typename = typename,
      count = count,
      formattedCount = formattedCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      AndroidGetNotificationsCounterQuery.MyHome) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("formattedCount")
    StringAdapter.toJson(writer, customScalarAdapters, value.formattedCount)
  }
}
