/*
 * Converts the broker search tracking fragment between JSON and GraphBrokerSearchTrackingData,
 * with nine string fields of which only __typename is required. fromJson puts each known value
 * into an array slot numbered by its position in RESPONSE_NAMES, and toJson writes the values back
 * in that same order, so the list, the slots and the constructor arguments must stay aligned.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The GraphBrokerSearchTrackingData fragment: the searched places by kind, as the broker search
 * metadata query selects them for analytics.
 */
data class GraphBrokerSearchTrackingData(
    val __typename: String,
    val activeFilters: String?,
    val cities: String?,
    val districts: String?,
    val municipalities: String?,
    val newConstructionZones: String?,
    val postalAreas: String?,
    val regions: String?,
    val streets: String?,
) : com.apollographql.apollo.api.Fragment.Data

object GraphBrokerSearchTrackingDataAdapter : Adapter<GraphBrokerSearchTrackingData> {
    private val RESPONSE_NAMES = listOf(
        "__typename", "activeFilters", "cities", "districts", "municipalities", "newConstructionZones",
        "postalAreas", "regions", "streets",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerSearchTrackingData {
        // One slot per name, so a key the response leaves out keeps its slot null.
        val values = arrayOfNulls<String>(RESPONSE_NAMES.size)
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            if (index < 0) break
            // Slot 0 is read with the non-null StringAdapter, while every other slot accepts JSON
            // null.
            values[index] = if (index == 0) {
                StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // Only slot 0 is checked: missingField throws when __typename never arrived, while slots 1
        // to 8 pass through as null.
        return GraphBrokerSearchTrackingData(
            __typename = values[0] ?: missingField(reader, "__typename"),
            activeFilters = values[1],
            cities = values[2],
            districts = values[3],
            municipalities = values[4],
            newConstructionZones = values[5],
            postalAreas = values[6],
            regions = values[7],
            streets = values[8],
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrokerSearchTrackingData) {
        val values = listOf(
            value.__typename, value.activeFilters, value.cities, value.districts, value.municipalities,
            value.newConstructionZones, value.postalAreas, value.regions, value.streets,
        )
        RESPONSE_NAMES.forEachIndexed { index, name ->
            writer.name(name)
            // All nine keys are written, with JSON null for absent values, so cities = null writes
            // "cities": null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, values[index])
        }
    }
}
