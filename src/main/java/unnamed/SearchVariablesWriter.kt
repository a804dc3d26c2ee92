/*
 * Writes MapSearchUpcomingQuery's variables as name/value pairs into an object the caller has
 * already opened.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object SearchVariablesWriter {
    /**
     * Writes the query's variables; `label` is written only when it is present.
     */
    fun writeVariables(
        writer: JsonWriter,
        value: MapSearchUpcomingQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Optional.Absent leaves the key out entirely, while Present(null) still writes label as
        // null through nullable().
        if (value.label is Optional.Present) {
            writer.name("label")
            MapExactPinLabelAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.label)
        }

    // search is always written, as a nested object through obj().
    writer.name("search")
    SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.search)

    }
}
