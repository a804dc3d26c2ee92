/*
 * Writes the broker profile query's variables to JSON as a single string field named id.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object BrokerProfileVariablesAdapter {
    fun toJson(
        writer: JsonWriter,
        value: BrokerProfileQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Emits only the name/value pair, so the caller must already have opened the enclosing
        // JSON object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
