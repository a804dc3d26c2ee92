/*
 * Converts OffMarketDetailsQuery.Hit, made of a typename, a level and a list of entrances, to and
 * from JSON. fromJson gathers the three fields in any order and parses each entrance through
 * FormattedPlacementAdapter, wrapped first as an object and then as a list. toJson writes the
 * fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object FloorEntrancesAdapter : Adapter<OffMarketDetailsQuery.Hit> {
    /**
     * Indexes here are the selectName results matched in fromJson, so both must keep the same
     * order.
     */
    val fieldNames = listOf("__typename", "level", "entrances")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.Hit {
        var typename: String? = null
        var level: Int? = null
        var entrances: List<OffMarketDetailsQuery.Entrance>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads one JSON object and list() applies that to every array item, so
                // entrances must arrive as an array of objects.
                2 -> entrances = FormattedPlacementAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required; an empty entrances array is accepted, since only a
        // missing one reaches missingField.
        return OffMarketDetailsQuery.Hit(
            __typename = typename ?: missingField(reader, "__typename"),
            level = level ?: missingField(reader, "level"),
            entrances = entrances ?: missingField(reader, "entrances"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Hit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("level")
        IntAdapter.toJson(writer, customScalarAdapters, value.level)

        writer.name("entrances")
        FormattedPlacementAdapter.obj().list().toJson(writer, customScalarAdapters, value.entrances)
    }
}
