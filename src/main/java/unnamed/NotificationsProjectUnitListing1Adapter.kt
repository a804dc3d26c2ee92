/*
 * Converts a notification's project unit listing between Apollo JSON and its model; its only field
 * is an optional thumbnail object. NotificationsProjectUnitThumbnail1Adapter parses and writes the
 * thumbnail itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object NotificationsProjectUnitListing1Adapter : Adapter<AndroidGetNotificationsQuery.ProjectUnitListing1> {
  val responseNames: List<String> = listOf(
    "thumbnail",
  )

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AndroidGetNotificationsQuery.ProjectUnitListing1 {
    var thumbnail: AndroidGetNotificationsQuery.ProjectUnitThumbnail1? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // obj(true) buffers the thumbnail object so its adapter can rewind inside it, and
        // nullable() maps JSON null to null. An absent field also leaves thumbnail null.
        0 -> thumbnail = NotificationsProjectUnitThumbnail1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetNotificationsQuery.ProjectUnitListing1(
      thumbnail = thumbnail,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsQuery.ProjectUnitListing1,
  ) {
    writer.name("thumbnail")
    NotificationsProjectUnitThumbnail1Adapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.thumbnail)
  }
}
