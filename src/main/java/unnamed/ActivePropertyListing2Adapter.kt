// Written for the build: adapter of AndroidGetNotificationsQuery.ActivePropertyListing2 (the listing's own nullable thumbnail) that PriceAddedListingAdapter names
// (no file held it); same shape as the query's other thumbnail holders.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter for a listing that holds one nullable thumbnail.
 */
object ActivePropertyListing2Adapter : Adapter<AndroidGetNotificationsQuery.ActivePropertyListing2> {
    val RESPONSE_NAMES: List<String> = listOf("thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.ActivePropertyListing2 {
        var thumbnail: AndroidGetNotificationsQuery.ActiveListingThumbnail2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the thumbnail object, which lets its adapter rewind. nullable
                // turns a JSON null into null.
                0 -> thumbnail = ActiveListingThumbnail2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent thumbnail key also gives null; nothing here calls missingField.
        return AndroidGetNotificationsQuery.ActivePropertyListing2(thumbnail = thumbnail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.ActivePropertyListing2) {
        writer.name("thumbnail")
        // A null thumbnail is written as JSON null, so the key is always present.
        ActiveListingThumbnail2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
