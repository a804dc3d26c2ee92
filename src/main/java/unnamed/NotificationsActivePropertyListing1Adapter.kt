/*
 * Converts the notifications query's active property listing, whose only field is a nullable
 * thumbnail, to and from JSON. fromJson reads the thumbnail through TypenamePairAdapter if it is
 * present. toJson always writes the thumbnail key, as a JSON null when there is no thumbnail.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NotificationsActivePropertyListing1Adapter : Adapter<AndroidGetNotificationsQuery.ActivePropertyListing1> {
    private val fieldNames = listOf(
        "thumbnail"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetNotificationsQuery.ActivePropertyListing1 {
        var thumbnail: AndroidGetNotificationsQuery.ActiveListingThumbnail1? = null
        // The loop runs while the selected name is thumbnail, and any other result ends reading.
        // If thumbnail is absent, it stays null and nothing fails.
        while (reader.selectName(fieldNames) == 0) {
            // obj(true) selects the buffered object form, and nullable() accepts a JSON null in
            // place of the object.
            thumbnail = TypenamePairAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return AndroidGetNotificationsQuery.ActivePropertyListing1(
            thumbnail = thumbnail
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.ActivePropertyListing1
    ) {
        writer.name("thumbnail")
        TypenamePairAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
