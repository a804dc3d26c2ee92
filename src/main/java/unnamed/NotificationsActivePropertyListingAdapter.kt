/*
 * Apollo adapter for ActivePropertyListing, whose only field is an optional thumbnail object
 * handled by NotificationsActiveListingThumbnailAdapter. Reading scans the keys once. Writing
 * always emits the thumbnail key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object NotificationsActivePropertyListingAdapter: Adapter<AndroidGetNotificationsQuery.ActivePropertyListing> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetNotificationsQuery.ActivePropertyListing {
        var `thumbnail`: AndroidGetNotificationsQuery.ActiveListingThumbnail? = null
        // Only index 0 (thumbnail) is stored, and any other selectName result ends the loop. If
        // the key never appears, thumbnail stays null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The nested adapter is wrapped with obj(true) for an object value, and nullable()
                // lets a JSON null give a null thumbnail.
                0 -> `thumbnail` = NotificationsActiveListingThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here, because a missing thumbnail is a valid null.
        return AndroidGetNotificationsQuery.ActivePropertyListing(
            `thumbnail` = `thumbnail`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.ActivePropertyListing
    ) {
        writer.name("thumbnail")
        // A null thumbnail is written as JSON null through the same nullable chain.
        NotificationsActiveListingThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.`thumbnail`)

    }

    val fieldNames = listOf("thumbnail")
}
