/*
 * Maps ProjectListing2 to and from JSON. The model holds only an optional thumbnail, which
 * NotificationsProjectThumbnail2Adapter parses as a nullable nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object NotificationsProjectListing2Adapter : Adapter<AndroidGetNotificationsQuery.ProjectListing2> {

    val RESPONSE_NAMES: List<String> = listOf("thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.ProjectListing2 {
        var thumbnail: AndroidGetNotificationsQuery.ProjectThumbnail2? = null

        // There is no missingField check after this loop. If thumbnail never appears, the model is
        // built with null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> thumbnail = NotificationsProjectThumbnail2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AndroidGetNotificationsQuery.ProjectListing2(
                thumbnail = thumbnail
        )
    }

    /**
     * Always writes the thumbnail key, with a JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.ProjectListing2) {
        writer.name("thumbnail")
        NotificationsProjectThumbnail2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
