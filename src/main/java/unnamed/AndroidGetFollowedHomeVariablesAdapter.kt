/*
 * Writes the variables of AndroidGetFollowedHomeQuery as JSON, emitting its id through Apollo's
 * string adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object AndroidGetFollowedHomeVariablesAdapter {
    public fun toJson(
        writer: JsonWriter,
        value: AndroidGetFollowedHomeQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The name must be written before its value so the writer pairs them as one JSON member.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
