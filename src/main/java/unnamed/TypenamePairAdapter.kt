/*
 * Decodes ActiveListingThumbnail1 by first reading __typename, then rewinding and giving the whole
 * object to ListingImageAdapter for its GraphImage part. Encoding writes __typename and then the
 * image's fields flat into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object TypenamePairAdapter : Adapter<AndroidGetNotificationsQuery.ActiveListingThumbnail1> {
  private val FIELD_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetNotificationsQuery.ActiveListingThumbnail1 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The first loop may have moved past other keys; rewinding lets ListingImageAdapter read this
    // object from its first key.
    reader.rewind()
    val graphImage: GraphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the image is read, so an object without it still passes
    // through ListingImageAdapter before missingField raises.
    return AndroidGetNotificationsQuery.ActiveListingThumbnail1(
      typename ?: missingField(reader, "__typename"), graphImage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AndroidGetNotificationsQuery.ActiveListingThumbnail1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written here: the GraphImage fields sit beside __typename, not in a nested
    // object.
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}
