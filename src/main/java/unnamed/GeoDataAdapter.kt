package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object GeoDataAdapter : ResponseAdapter2<CustomPolygon> {
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "coordinates"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomPolygon {
        var typename: String? = null
        var coordinates: List<List<Float>>? = null
        // Fields may arrive in any order, and the loop stops at a name that is not listed.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The nesting must stay the same in toJson so that values round-trip.
                1 -> coordinates = Adapters._list_2(Adapters._list_2(FloatPairAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, and a missing one goes through missingField.
        return CustomPolygon(
                typename = typename ?: missingField(reader, "__typename"),
                coordinates = coordinates ?: missingField(reader, "coordinates")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomPolygon) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("coordinates")
        Adapters._list_2(Adapters._list_2(FloatPairAdapter)).toJson(writer, customScalarAdapters, value.coordinates)
    }
}
