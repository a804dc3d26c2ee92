/*
 * Converts UpcomingData to and from JSON. fromJson reads __typename and total in whatever order
 * they arrive and fails if either is still absent at the end of the object. toJson writes both
 * back as name/value pairs inside an object the caller opens.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object UpcomingAdapter : Adapter<UpcomingData> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "total"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpcomingData {
    var typename: String? = null
    var total: Int? = null
    while (true) {
      // Indices 0 and 1 follow the order of RESPONSE_NAMES; any other result from selectName ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // missingField does not return, so both values reach the constructor non-null.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (total == null) {
      missingField(reader, "total")
    }
    return UpcomingData(
      __typename = typename,
      total = total
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
