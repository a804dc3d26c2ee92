// Written for the build: the response adapter of GraphHousingCooperative.Rating ({ __typename year value }),
// in Apollo 4 codegen shape; BuildingDetailsAdapter names it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.HousingCooperativeRatingValue

object RatingAdapter : Adapter<GraphHousingCooperative.Rating> {
    private val RESPONSE_NAMES = listOf("__typename", "year", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphHousingCooperative.Rating {
        var typename: String? = null
        var year: Int? = null
        var value: HousingCooperativeRatingValue? = null
        while (true) {
            // The result is an index into RESPONSE_NAMES, so branches 0..2 must follow the list
            // order. Any other result, including no names left, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
                // The enum is parsed from the raw string with safeValueOf rather than read through
                // an adapter. The !! throws if the JSON value is null instead of reporting a
                // missing field.
                2 -> value = HousingCooperativeRatingValue.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // All three fields are required. missingField throws for any absent one, so a Rating is
        // never built with a gap.
        return GraphHousingCooperative.Rating(
            __typename = typename ?: missingField(reader, "__typename"),
            year = year ?: missingField(reader, "year"),
            value = value ?: missingField(reader, "value"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphHousingCooperative.Rating) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("value")
        // The enum is written as its rawValue string, the form fromJson parses back with
        // safeValueOf.
        writer.value(value.value.rawValue)
    }
}
