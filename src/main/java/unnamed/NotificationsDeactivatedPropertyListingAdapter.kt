/*
 * Reads and writes the deactivated property listing of the notifications query. That object holds
 * only a nullable soldListing, which is handed to ThumbnailNodeAdapter as a nested object.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object NotificationsDeactivatedPropertyListingAdapter : Adapter<AndroidGetNotificationsQuery.DeactivatedPropertyListing> {
    public val FIELD_NAMES: List<String> = listOf("soldListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.DeactivatedPropertyListing {
        var soldListing: AndroidGetNotificationsQuery.SoldListing? = null
        // selectName returns 0 only for soldListing, and the loop ends on any other result. A
        // missing key leaves soldListing null and does not fail.
        while (reader.selectName(FIELD_NAMES) == 0) {
            soldListing = ThumbnailNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return AndroidGetNotificationsQuery.DeactivatedPropertyListing(soldListing)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.DeactivatedPropertyListing) {
        // The key is always written. nullable() emits a JSON null when soldListing is null.
        writer.name("soldListing")
        ThumbnailNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.soldListing)
    }
}
