/*
 * Serializes the optional variables of AndroidMapBoundsQuery into a JSON writer. A name and value
 * are written only for a variable that is Optional.Present, so absent ones are left out entirely.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

internal object LocationFilterWriter {
    fun write(
        writer: JsonWriter,
        value: AndroidMapBoundsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Each variable is checked on its own, so any subset may appear. For example, if only
        // locationIds is present, just that one name and value are written.
        if (value.expandLocations is com.apollographql.apollo.api.Optional.Present) {
            writer.name("expandLocations")
            // The present() wrapper writes the Optional's contained value, and the Present check
            // above guarantees there is one.
            ExpandLocationsDistanceAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.expandLocations
            )
        }
        if (value.geometries is com.apollographql.apollo.api.Optional.Present) {
            writer.name("geometries")
            // geometries is written as a list of untyped values through AnyAdapter, while
            // locationIds below is written as a list of strings.
            AnyAdapter.list().present().toJson(
                writer,
                customScalarAdapters,
                value.geometries
            )
        }
        if (value.locationIds is com.apollographql.apollo.api.Optional.Present) {
            writer.name("locationIds")
            StringAdapter.list().present().toJson(
                writer,
                customScalarAdapters,
                value.locationIds
            )
        }
    }
}
