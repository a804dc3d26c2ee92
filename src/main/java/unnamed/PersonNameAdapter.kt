/*
 * Reads and writes AndroidUpcomingShowingsQuery.Municipality1 as JSON name/value pairs for
 * __typename and fullName, both as strings.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object PersonNameAdapter: Adapter<AndroidUpcomingShowingsQuery.Municipality1> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "fullName")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidUpcomingShowingsQuery.Municipality1 {
    var __typename: String? = null
    var fullName: String? = null
    // The index from selectName matches the position in RESPONSE_NAMES, so 0 and 1 fill the two
    // fields, and any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField returns Nothing, so past these checks both values are known to be non-null for
    // the constructor.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (fullName == null) {
      missingField(reader, "fullName")
    }
    return AndroidUpcomingShowingsQuery.Municipality1(
      __typename = __typename,
      fullName = fullName
    )
  }

  /**
   * No beginObject or endObject is written here, so the two pairs go into whatever object the
   * writer already has open.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpcomingShowingsQuery.Municipality1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
