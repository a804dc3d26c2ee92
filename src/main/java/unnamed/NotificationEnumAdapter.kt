// Written for the build: the NotificationEnum adapter that TypesWriter (MarkNotificationsAsSeenMutation's variables) names;
// same shape as FeedbackEnumAdapter.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.NotificationEnum

object NotificationEnumAdapter : Adapter<NotificationEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = NotificationEnum.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: NotificationEnum,
    ) {
        writer.value(value.rawValue)
    }
}
