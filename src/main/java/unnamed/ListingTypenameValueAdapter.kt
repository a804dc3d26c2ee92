/*
 * Converts an upcoming open house entry of the listing bulk query between JSON and its Kotlin
 * type, which pairs __typename with showing data read from the same JSON object. Reading scans for
 * __typename, rewinds, and then passes the whole object to the showing adapter. Writing emits
 * __typename followed by the showing fields in that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingTypenameValueAdapter: Adapter<AndroidGetListingBulkQuery.UpcomingOpenHouse> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.UpcomingOpenHouse {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind lets the showing adapter read this object again from its first field.
    reader.rewind()
    val openHouse = ShowingAdapter.fromJson(reader, customScalarAdapters)

    // Throws when __typename was not found, even though the showing data was already read.
    if (typename == null) missingField(reader, "__typename")

    return AndroidGetListingBulkQuery.UpcomingOpenHouse(
      typename = typename,
      openHouse = openHouse
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.UpcomingOpenHouse) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Writes the showing fields directly into the current object, after __typename.
    ShowingAdapter.toJson(writer, customScalarAdapters, value.openHouse)
  }
}
