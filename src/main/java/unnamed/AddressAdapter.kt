/*
 * Converts OffMarketSearchBuildingQuery.Address1 to and from JSON. fromJson collects five fields
 * in any order and hands the nested coordinates and postal area to their own adapters. It builds
 * the object only after the loop ends. toJson writes the same five names in a fixed order, using
 * the same nested adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object AddressAdapter : Adapter<OffMarketSearchBuildingQuery.Address1> {
    /**
     * Each index here is what selectName returns, so this order must match the when branches in
     * fromJson.
     */
    val fieldNames = listOf("__typename", "coordinates", "formatted", "normalized", "postalArea")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.Address1 {
        var typename: String? = null
        var coordinates: OffMarketSearchBuildingQuery.Coordinates1? = null
        var formatted: String? = null
        var normalized: String? = null
        var postalArea: OffMarketSearchBuildingQuery.PostalArea1? = null

        while (true) {
            // Any result outside 0 to 4 ends the loop, and the object is then built from what was
            // read.
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> coordinates = HouseCoordinatesAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> normalized = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> postalArea = HousePostalAreaAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: a payload lacking, say, postalArea makes missingField raise an
        // error even if the other four fields parsed.
        return OffMarketSearchBuildingQuery.Address1(
            __typename = typename ?: missingField(reader, "__typename"),
            coordinates = coordinates ?: missingField(reader, "coordinates"),
            formatted = formatted ?: missingField(reader, "formatted"),
            normalized = normalized ?: missingField(reader, "normalized"),
            postalArea = postalArea ?: missingField(reader, "postalArea"),
        )
    }

    /**
     * Writes only name/value pairs; opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.Address1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("coordinates")
        HouseCoordinatesAdapter.obj(true).toJson(writer, customScalarAdapters, value.coordinates)

        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)

        writer.name("normalized")
        StringAdapter.toJson(writer, customScalarAdapters, value.normalized)

        writer.name("postalArea")
        HousePostalAreaAdapter.obj().toJson(writer, customScalarAdapters, value.postalArea)
    }
}
