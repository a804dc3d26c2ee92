/*
 * Turns NotificationRateEnum values to and from JSON strings: it reads a string and maps it
 * through safeValueOf, and it writes the value's rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.NotificationRateEnum
import com.apollographql.apollo.api.json.JsonWriter

object NotificationRateAdapter : Adapter<NotificationRateEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NotificationRateEnum {
        // The !! throws when the reader gives back null, so a JSON null fails here instead of
        // becoming an enum value.
        return NotificationRateEnum.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationRateEnum,
    ) {
        writer.value(value.rawValue)
    }
}
