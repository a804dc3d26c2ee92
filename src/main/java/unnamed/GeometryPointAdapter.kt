/*
 * Converts a point with required __typename, lat and long between JSON and GeometryPoint. fromJson
 * collects each key as it arrives, in any order, and checks that all three were seen only after
 * the object ends. toJson writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GeometryPointAdapter : Adapter<GeometryPoint> {
    private val FIELD_NAMES = listOf(
        "__typename",
        "lat",
        "long",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeometryPoint {
        var typename: String? = null
        var latitiude: Double? = null
        var longitude: Double? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> latitiude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // The JSON key is "long" while the property is longitude, and if a key repeats,
                // the later value overwrites the earlier one.
                2 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return GeometryPoint(
                    __typename = typename ?: missingField(reader, "__typename"),
                    lat = latitiude ?: missingField(reader, "lat"),
                    longitude = longitude ?: missingField(reader, "long"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeometryPoint) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

        writer.name("long")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
