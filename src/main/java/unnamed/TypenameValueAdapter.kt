/*
 * Converts DeactivatedBeforeOpenHouseThumbnail to and from JSON. fromJson first scans for
 * __typename, then rewinds so that ListingImageAdapter reads the same object again for graphImage.
 * toJson writes __typename and then lets ListingImageAdapter write the image fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import unnamed.AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameValueAdapter : Adapter<DeactivatedBeforeOpenHouseThumbnail> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivatedBeforeOpenHouseThumbnail {
    var typename: kotlin.String? = null
    while (true) {
      // Only index 0 (__typename) is kept, and any other result ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The scan has used up field names, so the reader goes back to the start of the object before
    // the image fields are parsed.
    reader.rewind()
    val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
    // If no __typename was read, missingField is called in place of a value.
    return DeactivatedBeforeOpenHouseThumbnail(
      __typename = typename ?: missingField(reader, "__typename"),
      graphImage = graphImage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivatedBeforeOpenHouseThumbnail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}
