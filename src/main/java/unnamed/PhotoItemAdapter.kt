/*
 * Converts a SoldListing2 object with required __typename and id and an optional nested thumbnail
 * between JSON and its model. The thumbnail goes through its own adapter, wrapped to read a nested
 * object and to accept null. fromJson checks the two required strings only after the loop ends,
 * and toJson always writes all three names, including a null thumbnail.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PhotoItemAdapter : Adapter<AndroidGetNotificationsQuery.SoldListing2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "thumbnail",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.SoldListing2 {
        var __typename: String? = null
        var id: String? = null
        var thumbnail: AndroidGetNotificationsQuery.SoldListingThumbnail2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object with buffering, which lets a nested adapter
                // rewind, and nullable() turns JSON null into a null thumbnail instead of failing.
                2 -> thumbnail = NotificationsSoldListingThumbnail2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so the constructor only receives non-null __typename and id.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        if (id == null) {
            missingField(reader, "id")
        }

        return AndroidGetNotificationsQuery.SoldListing2(
            __typename = __typename,
            id = id,
            thumbnail = thumbnail,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.SoldListing2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("thumbnail")
        // Uses the same wrapping as fromJson, so a null thumbnail is written as JSON null under
        // its name.
        NotificationsSoldListingThumbnail2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
