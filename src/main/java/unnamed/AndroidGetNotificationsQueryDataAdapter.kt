// Written for the build: the Data adapter that AndroidGetNotificationsQuery.ADAPTER names (no file held it);
// it reads the one root field, me, through NotificationsAdapter.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AndroidGetNotificationsQueryDataAdapter : Adapter<AndroidGetNotificationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.Data {
        var me: AndroidGetNotificationsQuery.Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = NotificationsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidGetNotificationsQuery.Data(me = me ?: missingField(reader, "me"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.Data) {
        writer.name("me")
        NotificationsAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
}
