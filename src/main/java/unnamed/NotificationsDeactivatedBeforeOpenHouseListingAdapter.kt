/*
 * Converts the DeactivatedBeforeOpenHouseListing object of a notifications query between Apollo
 * JSON and its Kotlin model. fromJson reads only a thumbnail field through TypenameValueAdapter
 * wrapped with obj(true) and nullable(), and toJson writes that one field back the same way.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NotificationsDeactivatedBeforeOpenHouseListingAdapter : Adapter<AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing> {

    /**
     * selectName matches against this list by position, so branch 0 means thumbnail; reordering
     * the list changes what each branch reads.
     */
    val FIELD_NAMES = listOf("thumbnail")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing {
        // Stays null when the field is absent, which the model accepts, so no missing-field check
        // follows.
        var _thumbnail: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail? = null
        while (true) {
            // Any result other than 0 ends the loop, and the model is built from whatever was
            // read.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _thumbnail = TypenameValueAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        return AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing(
            thumbnail = _thumbnail
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing
    ) {
        // The field is always written, as a JSON null when thumbnail is null.
        writer.name("thumbnail")
        TypenameValueAdapter.obj(true).nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.thumbnail
            )
    }
}
