/*
 * Reads and writes the __typename, lat and long of GraphSoldPropertyListing.Coordinates2 as JSON
 * for Apollo, using doubles for both coordinates.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object SoldPropertyListingCoordinatesAdapter : Adapter<GraphSoldPropertyListing.Coordinates2> {
    /**
     * Indexes into this list select the when branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "lat", "long")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.Coordinates2 {
            var __typename: String? = null
            var lat: Double? = null
            var long: Double? = null

            while (true) {
                // Names may arrive in any order. A result outside 0 to 2 ends the loop and goes
                // straight to validation.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)

                    2 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)

                    else -> {
                        // All three fields are required: {"lat":59.3,"long":18.0} with no
                        // __typename fails on "__typename" first, since missingField stops the
                        // read.
                        if (__typename == null) {
                            missingField(reader, "__typename");
                        }
                        if (lat == null) {
                            missingField(reader, "lat");
                        }
                        if (long == null) {
                            missingField(reader, "long");
                        }
                        return GraphSoldPropertyListing.Coordinates2(
                            __typename,
                            lat,

                            long,
                        )
                    }
                }
            }
        }

    /**
     * Writes into an object the caller opened, in the fixed order __typename, lat, long. The key
     * is "long", matching RESPONSE_NAMES.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphSoldPropertyListing.Coordinates2,
    ) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("lat")

        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

        writer.name("long")

        DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
    }
}
