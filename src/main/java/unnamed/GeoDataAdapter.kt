/*
 * Reads and writes a map polygon as a JSON object holding __typename and a nested coordinates
 * list; the reader must already be positioned inside that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

object GeoDataAdapter : Adapter<AndroidMapBoundsQuery.CustomPolygon> {
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "coordinates"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.CustomPolygon {
        var typename: String? = null
        var coordinates: List<List<GeoCoordinates>>? = null
        // Fields may come in any order, and a repeated name overwrites the earlier value; any
        // selectName result other than 0 or 1 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Two list() layers give a list of lists: [[p1, p2, p3]] yields one inner list of
                // three points, each read by FloatPairAdapter.adapter.
                1 -> coordinates = FloatPairAdapter.adapter.list().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A field absent from the JSON makes missingField fail the read instead of building a
        // partial polygon.
        return AndroidMapBoundsQuery.CustomPolygon(
                __typename = typename ?: missingField(reader, "__typename"),
                coordinates = coordinates ?: missingField(reader, "coordinates")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMapBoundsQuery.CustomPolygon) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("coordinates")
        FloatPairAdapter.adapter.list().list().toJson(writer, customScalarAdapters, value.coordinates)
    }
}
