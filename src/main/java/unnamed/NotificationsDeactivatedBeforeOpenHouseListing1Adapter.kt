/*
 * Reads and writes, as JSON through Apollo's streaming reader and writer, the notification listing
 * object that holds only an optional thumbnail. fromJson consumes fields until selectName stops
 * matching a known name and hands the thumbnail to its own adapter, wrapped to accept null. toJson
 * writes that single field back the same way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object NotificationsDeactivatedBeforeOpenHouseListing1Adapter :
    Adapter<AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing1> {
    private val SELECTION_NAMES = listOf("thumbnail")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing1 {
        var _thumbnail: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail1? = null

        loop@ while (true) {
            // selectName returns an index into SELECTION_NAMES, so 0 means thumbnail; any other
            // result ends the loop.
            when (reader.selectName(SELECTION_NAMES)) {
                // nullable() turns a JSON null into a null thumbnail, which is also the result
                // when the field never appears, since _thumbnail starts as null.
                0 -> _thumbnail = NotificationsDeactivatedBeforeOpenHouseThumbnail1Adapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break@loop
            }
        }

        return AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing1(
            thumbnail = _thumbnail
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing1
    ) {
        // The field is always written, so a null thumbnail goes out as an explicit JSON null.
        writer.name("thumbnail")
        NotificationsDeactivatedBeforeOpenHouseThumbnail1Adapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.thumbnail
        )
    }
}
