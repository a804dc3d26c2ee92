/*
 * Converts a map-bounds location polygon to and from JSON as __typename plus coordinates, a list
 * of lists of GeoCoordinates whose elements each go through FloatPairAdapter.adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object CoordinatesAdapter : Adapter<AndroidMapBoundsQuery.LocationPolygon> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "coordinates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.LocationPolygon {
        var typename: String? = null
        var coordinates: List<List<GeoCoordinates>>? = null

        // Reads fields in any order until selectName returns neither 0 nor 1. Only then are both
        // required fields checked, so a missing one is raised through missingField after the scan
        // stops.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The two list() wrappers give the nesting: [[p1, p2], [p3]] becomes two inner
                // lists holding two and one GeoCoordinates.
                1 -> coordinates = FloatPairAdapter.adapter.list().list()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    if (typename == null) {
                        missingField(reader, "__typename")
                    } else if (coordinates == null) {
                        missingField(reader, "coordinates")
                    } else {
                        return AndroidMapBoundsQuery.LocationPolygon(
                            __typename = typename,
                            coordinates = coordinates
                        )
                    }
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidMapBoundsQuery.LocationPolygon
    ) {
        // Writes names and values only, because the caller opens and closes the enclosing object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("coordinates")
        FloatPairAdapter.adapter.list().list()
            .toJson(writer, customScalarAdapters, value.coordinates)
    }
}
