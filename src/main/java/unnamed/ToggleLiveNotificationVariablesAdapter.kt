/*
 * Writes ToggleLiveNotificationMutation's two variables, id and notifyByLivePush, as JSON fields
 * for its serializeVariables.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object ToggleLiveNotificationVariablesAdapter {
    /**
     * Both fields are always written whatever withDefaultValues is; the caller opens and closes
     * the object.
     */
    public fun writeNotificationSettings(
        writer: JsonWriter,
        value: ToggleLiveNotificationMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // id is written as a plain string through StringAdapter, although the document declares it
        // as ID!.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("notifyByLivePush")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyByLivePush)
    }
}
