/*
 * Converts the "me" JSON object of the notifications query to and from
 * AndroidGetNotificationsQuery.Me. fromJson reads __typename and a nested notifications object,
 * delegating the nested object to NotificationsPageAdapter. No fragment is involved, so unlike the
 * other response adapters it never rewinds the reader. toJson writes the two fields in the same
 * order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object NotificationsAdapter : Adapter<AndroidGetNotificationsQuery.Me> {
    /**
     * selectName returns 0 for "__typename" and 1 for "notifications". Any other index stops the
     * loop.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "notifications",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.Me {
        var __typename: String? = null
        var notifications: AndroidGetNotificationsQuery.Notifications? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps NotificationsPageAdapter so that it opens and closes the nested JSON
                // object around the page's own fields.
                1 -> notifications = NotificationsPageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: if either one was never read, missingField fails the parse.
        return AndroidGetNotificationsQuery.Me(
            __typename = __typename ?: missingField(reader, "__typename"),
            notifications = notifications ?: missingField(reader, "notifications"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("notifications")
        // The obj() wrapper here writes the page as a nested object under the "notifications"
        // name, mirroring fromJson.
        NotificationsPageAdapter.obj().toJson(writer, customScalarAdapters, value.notifications)
    }
}
