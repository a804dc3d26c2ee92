// Written for the build: the adapters of SearchFilters' bounding box and locations (the
// GraphBoundingBox, GraphGeometryPoint and GraphLocation fragments), in Apollo 4 codegen shape;
// SearchFiltersAdapter names them.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.LocationType

/**
 * Reads and writes a bounding box made of two corner points, each handled by
 * SearchFiltersPointAdapter.
 */
object SearchFiltersBoundingBoxAdapter : Adapter<SearchFilters.BoundingBox> {
    /**
     * fromJson's branches 0, 1 and 2 stand for these names in this order, so both must change
     * together.
     */
    private val RESPONSE_NAMES = listOf("__typename", "northEast", "southWest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters.BoundingBox {
        var typename: String? = null
        var northEast: SearchFilters.Point? = null
        var southWest: SearchFilters.Point? = null
        // Keys may arrive in any order; selectName returns -1 once the object ends, which breaks
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() lets the point adapter, which reads only name/value pairs, consume the
                // nested object's braces.
                1 -> northEast = SearchFiltersPointAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> southWest = SearchFiltersPointAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; any one left null makes missingField throw, even when the
        // others were read.
        return SearchFilters.BoundingBox(
            typename ?: missingField(reader, "__typename"),
            northEast ?: missingField(reader, "northEast"),
            southWest ?: missingField(reader, "southWest"),
        )
    }

    /**
     * Writes name/value pairs only; the caller's obj() wrapper opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilters.BoundingBox) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("northEast")
        SearchFiltersPointAdapter.obj().toJson(writer, customScalarAdapters, value.northEast)
        writer.name("southWest")
        SearchFiltersPointAdapter.obj().toJson(writer, customScalarAdapters, value.southWest)
    }
}

/**
 * A latitude/longitude pair; the JSON key long is also the property's name.
 */
object SearchFiltersPointAdapter : Adapter<SearchFilters.Point> {
    private val RESPONSE_NAMES = listOf("__typename", "lat", "long")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters.Point {
        var typename: String? = null
        var lat: Double? = null
        var long: Double? = null
        while (true) {
            // For {"long": 18.0, "lat": 59.3, "__typename": "P"}, selectName returns 2, 1, 0 and
            // then -1, so each value lands in its own variable whatever the arrival order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both coordinates are required; a missing lat or long throws through missingField rather
        // than defaulting to 0.
        return SearchFilters.Point(
            typename ?: missingField(reader, "__typename"),
            lat ?: missingField(reader, "lat"),
            long ?: missingField(reader, "long"),
        )
    }

    /**
     * Writes keys in a fixed order, independent of the order the fields arrived in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilters.Point) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        writer.name("long")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
    }
}

/**
 * Reads and writes a named location; LocationTypeAdapter reads its type.
 */
object SearchFiltersLocationAdapter : Adapter<SearchFilters.Location> {
    private val RESPONSE_NAMES = listOf("__typename", "fullName", "id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters.Location {
        var typename: String? = null
        var fullName: String? = null
        var id: String? = null
        var type: LocationType? = null
        while (true) {
            // Index 3 maps to type, so adding a name to RESPONSE_NAMES anywhere but the end would
            // shift these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = LocationTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required; the first null in argument order is the one that
        // missingField reports.
        return SearchFilters.Location(
            typename ?: missingField(reader, "__typename"),
            fullName ?: missingField(reader, "fullName"),
            id ?: missingField(reader, "id"),
            type ?: missingField(reader, "type"),
        )
    }

    /**
     * Writes the same four keys that fromJson reads, so a written location can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilters.Location) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        LocationTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
