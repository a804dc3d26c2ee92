/*
 * An Apollo adapter for a notification thumbnail that pairs __typename with image fields parsed by
 * ListingImageAdapter from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object NotificationsDeactivatedBeforeOpenHouseThumbnail1Adapter : Adapter<AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail1> {
  val fieldNames = listOf(
          "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail1 {
    var typename: String? = null

    // Only __typename is taken here; the loop stops at the first name other than index 0.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets ListingImageAdapter read the same object from its start.
    reader.rewind()
    val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
    // This check runs after the image fields have been read, so a missing __typename is reported
    // only once ListingImageAdapter has consumed the object.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail1(
            __typename = typename,
            graphImage = graphImage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The image fields go into the same object right after __typename, with no name of their own.
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
  }
}
