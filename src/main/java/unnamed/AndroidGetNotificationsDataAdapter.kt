/*
 * Converts the notifications query's response data to and from JSON. fromJson reads the single
 * "me" object through NotificationsAdapter, and toJson writes it back under the same key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object AndroidGetNotificationsDataAdapter : Adapter<AndroidGetNotificationsQuery.Data> {
    val fieldNames: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.Data {
        var me: AndroidGetNotificationsQuery.Me? = null

        while (true) {
            // Index 0 means the reader is at "me"; any other result ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> me = NotificationsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return if (me != null) {
            AndroidGetNotificationsQuery.Data(me)
        } else {
            // missingField does not return normally, so a payload without a non-null "me" never
            // produces a Data.
            missingField(reader, "me")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.Data) {
        writer.name("me")
        NotificationsAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
}
