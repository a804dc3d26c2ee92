/*
 * Parses and writes the ProjectListing1 object of AndroidGetNotifications, which holds one
 * optional thumbnail. Both directions go through NotificationsProjectThumbnail1Adapter. obj(true)
 * makes it a buffered object adapter, and nullable() lets it accept null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ThumbnailDataAdapter : Adapter<AndroidGetNotificationsQuery.ProjectListing1> {
    val responseNames: List<String> = listOf("thumbnail")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetNotificationsQuery.ProjectListing1 {
        var thumbnail: AndroidGetNotificationsQuery.ProjectThumbnail1? = null
        // The loop continues only while the next name matches index 0, thumbnail. It stops on any
        // other name or at the end of the object. If the key never appears, thumbnail stays null;
        // if the key appears twice, the later value wins.
        while (reader.selectName(responseNames) == 0) {
            thumbnail =
                NotificationsProjectThumbnail1Adapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )
        }

        return AndroidGetNotificationsQuery
            .ProjectListing1(thumbnail)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.ProjectListing1,
    ) {
        // thumbnail is written even when it is null, which gives a JSON null instead of an absent
        // key.
        writer.name("thumbnail")
        NotificationsProjectThumbnail1Adapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
