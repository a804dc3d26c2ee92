/*
 * Writes the types variable of MarkNotificationsAsSeenMutation as a JSON list of notification enum
 * values.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

internal object TypesWriter {
    fun write(
        writer: JsonWriter,
        value: MarkNotificationsAsSeenMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Unlike the Optional variables in the other writers, types is written without any
        // presence check, so the name always appears.
        writer.name("types")
        NotificationEnumAdapter.list().toJson(writer, customScalarAdapters, value.types)
    }
}
