package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Each polygon is a list of points, and each point is a list of coordinate numbers.
 */
object CoordinatesAdapter : ResponseAdapter2<LocationPolygon> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "coordinates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationPolygon? {
        var typename: String? = null
        var coordinates: List<List<Double>>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> coordinates = CoordinateAdapters.coordinateAdapter().list().list()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    if (typename == null) {
                        missingField(reader, "__typename")
                    } else if (coordinates == null) {
                        missingField(reader, "coordinates")
                    } else {
                        return LocationPolygon(
                            typename = typename,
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
        value: LocationPolygon
    ) {
        // Fields are written in RESPONSE_NAMES order; the caller opens and closes the enclosing
        // object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("coordinates")
        CoordinateAdapters.coordinateAdapter().list().list()
            .toJson(writer, customScalarAdapters, value.coordinates)
    }
}
