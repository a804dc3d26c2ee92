/*
 * Apollo adapter for AndroidGetNotificationsQuery.ProjectListing3, an object with one nullable
 * thumbnail field. That field is parsed and written through NotificationsProjectThumbnailAdapter,
 * wrapped by obj(true) and nullable().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object NotificationsProjectListing3Adapter : Adapter<AndroidGetNotificationsQuery.ProjectListing3> {
  private val thumbnailOnly: List<String> = listOf("thumbnail")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.ProjectListing3 {
    var thumbnail: AndroidGetNotificationsQuery.ProjectThumbnail? = null
    // Scanning ends at the first name other than thumbnail or at the end of the object; without a
    // thumbnail key the result keeps thumbnail null.
    while (true) {
      when (reader.selectName(thumbnailOnly)) {
        0 -> thumbnail =
            NotificationsProjectThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetNotificationsQuery.ProjectListing3(
      thumbnail = thumbnail
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsQuery.ProjectListing3,
  ) {
    writer.name("thumbnail")
    // nullable() lets a null thumbnail be written as JSON null.
    NotificationsProjectThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
