/*
 * Writes the mutation's id as an "id" string entry.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object IdSerializer {
    public fun writeId(
        writer: JsonWriter,
        value: AndroidDeleteSavedSearchMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only the name/value pair is written; opening and closing the enclosing object is left to
        // the caller.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}
