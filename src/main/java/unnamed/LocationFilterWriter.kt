package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

/**
 * Writes only fields whose value is p.c. Any other value leaves the key out entirely.
 */
internal object LocationFilterWriter {
    fun write(
        writer: JsonWriter,
        value: AndroidMapBoundsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        if (value.expandLocations is com.apollographql.apollo.api.p.c) {
            writer.name("expandLocations")
            // A present value may still be null, and is then written as JSON null.
            Adapters._present(Adapters._nullable(ExpandLocationsDistanceAdapter)).toJson(
                writer,
                customScalarAdapters,
                value.expandLocations
            )
        }
        if (value.geometries is com.apollographql.apollo.api.p.c) {
            writer.name("geometries")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.AnyAdapter))).toJson(
                writer,
                customScalarAdapters,
                value.geometries
            )
        }
        if (value.locationIds is com.apollographql.apollo.api.p.c) {
            writer.name("locationIds")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(
                writer,
                customScalarAdapters,
                value.locationIds
            )
        }
    }
}
