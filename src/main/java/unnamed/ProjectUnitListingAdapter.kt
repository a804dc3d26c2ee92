/*
 * Reads and writes the notifications query's project unit listing, whose only field is a nullable
 * thumbnail object handled by TypenameWrapperAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object NotificationsProjectUnitListingAdapter : Adapter<AndroidGetNotificationsQuery.ProjectUnitListing> {
  /**
   * The only selected key is thumbnail; any other selectName result ends the read loop.
   */
  private val thumbnailSelections: List<String> = listOf("thumbnail")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetNotificationsQuery.ProjectUnitListing {
    var _thumbnail: AndroidGetNotificationsQuery.ProjectUnitThumbnail? = null

    while(true) {
      when (reader.selectName(thumbnailSelections)) {
        // obj(true) buffers the thumbnail object so the inner adapter can rewind over it. nullable
        // accepts JSON null, and a missing key also leaves the thumbnail null.
        0 -> _thumbnail = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AndroidGetNotificationsQuery.ProjectUnitListing(
      thumbnail = _thumbnail
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsQuery.ProjectUnitListing,
  ) {
    // The thumbnail key is always written, with a JSON null when the value has no thumbnail.
    writer.name("thumbnail")
    TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.thumbnail)
  }
}
