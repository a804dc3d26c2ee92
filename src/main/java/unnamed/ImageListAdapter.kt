/*
 * Reads and writes the Images1 object of AndroidUpcomingShowingsQuery as JSON: a __typename string
 * plus a list of Image1 objects handled by UpcomingShowingsImage1Adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object ImageListAdapter : Adapter<AndroidUpcomingShowingsQuery.Images1> {
  /**
   * The order matters, because fromJson maps index 0 from selectName to __typename and index 1 to
   * images.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Images1 {
    var __typename: String? = null
    var images: List<AndroidUpcomingShowingsQuery.Image1>? = null
    // Reads fields in any order until selectName returns a value other than 0 or 1, which ends the
    // loop. A field that appears twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = UpcomingShowingsImage1Adapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A field still null after the loop is reported through missingField and is not given a
    // default.
    return AndroidUpcomingShowingsQuery.Images1(
      __typename = __typename ?: missingField(reader, "__typename"),
      images = images ?: missingField(reader, "images")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpcomingShowingsQuery.Images1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    writer.name("images")
    UpcomingShowingsImage1Adapter.obj(true).list().toJson(writer, customScalarAdapters,
        `value`.images)
  }
}
