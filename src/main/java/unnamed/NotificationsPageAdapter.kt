/*
 * Reads and writes the paged notifications block of AndroidGetNotificationsQuery, which holds a
 * type name, offset, limit, total and a list of notifications. fromJson accepts the fields in any
 * order and keeps the last value seen for each, then requires all five to be present. toJson
 * writes them back in one fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object NotificationsPageAdapter : Adapter<AndroidGetNotificationsQuery.Notifications> {
    /**
     * Each position in this list is the number selectName returns, so the when branches below must
     * keep the same order.
     */
    val RESPONSE_NAMES = listOf("__typename", "offset", "limit", "total", "notifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.Notifications {
        var typename: String? = null
        var offset: Int? = null
        var limit: Int? = null
        var total: Int? = null
        var notifications: List<AndroidGetNotificationsQuery.Notification?>? = null

        // Any result other than 0 to 4 falls to the else branch and ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                // The list itself is required, but each element may be null. obj(true) turns on
                // buffering for each element object.
                4 -> notifications = NotificationAdapter.obj(true).nullable().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws for the first field that never appeared, so a partial page never
        // reaches the caller.
        return AndroidGetNotificationsQuery.Notifications(
            __typename = typename ?: missingField(reader, "__typename"),
            offset = offset ?: missingField(reader, "offset"),
            limit = limit ?: missingField(reader, "limit"),
            total = total ?: missingField(reader, "total"),
            notifications = notifications ?: missingField(reader, "notifications")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.Notifications) {
        // Fields are written in a fixed order into an object the caller has already opened, and no
        // begin or end markers are added here.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)

        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)

        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)

        writer.name("notifications")
        // This uses the same adapter chain as the reading side, so a written page reads back with
        // the same null and buffering rules.
        NotificationAdapter.obj(true).nullable().list().toJson(
            writer,
            customScalarAdapters,
            value.notifications
        )
    }
}
