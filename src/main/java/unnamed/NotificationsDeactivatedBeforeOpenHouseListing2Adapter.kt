/*
 * Apollo adapter for a listing object that carries only an optional thumbnail, delegating the
 * thumbnail's fields to MetadataFragmentAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object NotificationsDeactivatedBeforeOpenHouseListing2Adapter : Adapter<AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing2> {
    /**
     * Index 0 in this list is what selectName returns for thumbnail, which matches the when branch
     * below.
     */
    val RESPONSE_NAMES = listOf(
        "thumbnail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing2 {
        var thumbnail: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail2? = null

        while (true) {
            // Any result other than 0 ends the loop, so the object gets whatever thumbnail was
            // read, or null if the field never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before decoding it, and nullable lets a JSON
                // null through as null.
                0 -> thumbnail = MetadataFragmentAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing2(
            thumbnail = thumbnail
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing2
    ) {
        // The key is written even when thumbnail is null, so the output always contains it.
        writer.name("thumbnail")
        MetadataFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
