/*
 * Reads and writes AndroidSearchAddressesQuery.Coordinates2 as JSON with the keys __typename, lat
 * and long, all of them required. fromJson fills local variables by each key's index in
 * RESPONSE_NAMES. toJson writes the keys in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SearchAddressesCoordinatesAdapter : Adapter<AndroidSearchAddressesQuery.Coordinates2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "lat", "long");
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidSearchAddressesQuery.Coordinates2 {
        var typename: String? = null
        var lat: Double? = null
        // The JSON key long is held in lng, both in this local and in the property, while
        // missingField and toJson keep the spelling long.
        var lng: Double? = null

        while (true) {
            // Keys may arrive in any order. A value stays null if its key never appears, and any
            // result outside 0 to 2 stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> lng = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required. If one is missing, for example lat, missingField fails with
        // that key's name rather than using a default.
        return AndroidSearchAddressesQuery.Coordinates2(
            typename ?: missingField(reader, "__typename"),
            lat ?: missingField(reader, "lat"),
            lng ?: missingField(reader, "long")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSearchAddressesQuery.Coordinates2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        writer.name("long")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
    }
}
