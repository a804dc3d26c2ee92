/*
 * Writes the upcoming-showings query variables to JSON: limit always, and offset only when it is
 * Optional.Present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object LimitOffsetVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: AndroidUpcomingShowingsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // No object is opened here; the writer must already be inside one.
        writer.name("limit")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.limit
        )
        // An Absent offset omits the key entirely, while Present(null) still writes the key with a
        // JSON null through NullableIntAdapter.
        if (value.offset is Optional.Present<*>) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.offset as Optional.Present<Int?>
            )
        }
    }
}
