package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.json.JsonReader

object ThumbnailAdapter4 : ResponseAdapter<AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing> {

    val FIELD_NAMES = listOf("thumbnail")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseListing {
        // Stays null when the field is absent or null. No failure is raised, unlike required
        // fields elsewhere.
        var _thumbnail: AndroidGetNotificationsQuery.DeactivatedBeforeOpenHouseThumbnail? = null
        // Keeps reading while selectName returns 0; any other index ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _thumbnail = Adapters._nullable(Adapters._obj(TypenameValueAdapter, true)).fromJson(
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
        // The thumbnail key is always written, even when the value is null.
        writer.name("thumbnail")
        Adapters._nullable(Adapters._obj(TypenameValueAdapter, true))
            .toJson(
                writer,
                customScalarAdapters,
                value.thumbnail
            )
    }
}
