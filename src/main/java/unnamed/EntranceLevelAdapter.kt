/*
 * Converts GraphOffMarketApartmentBuildingFloor to and from JSON with Apollo adapters: __typename
 * as a string, entrances as a list of objects through BuildingFloorEntranceAdapter, and level as
 * an int. fromJson matches each key against FIELD_NAMES and fills the matching local variable. It
 * fails through missingField if any of the three fields never appeared. toJson writes the same
 * three names in the same order, so an encoded floor reads back with the same values.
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

internal object EntranceLevelAdapter : Adapter<GraphOffMarketApartmentBuildingFloor> {
    /**
     * selectName returns a position in this list, so the branches 0, 1 and 2 in fromJson depend on
     * this order; reordering the names without changing those branches would read fields into the
     * wrong variables.
     */
    private val FIELD_NAMES =
        listOf("__typename", "entrances", "level")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphOffMarketApartmentBuildingFloor {
        var __typename: String? = null
        var entrances: List<GraphOffMarketApartmentBuildingFloor.Entrance>? = null
        var level: Int? = null

        // The loop runs until selectName returns something other than 0, 1 or 2. A key that
        // repeats overwrites the value read earlier.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is decoded as an object by BuildingFloorEntranceAdapter; an empty
                // list is valid.
                1 -> entrances =
                    BuildingFloorEntranceAdapter.obj().list().fromJson(
                        reader,
                        customScalarAdapters
                    )

                2 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field that never appeared is still null here, so missingField raises an error rather
        // than building a partial floor.
        return GraphOffMarketApartmentBuildingFloor(
            __typename ?: missingField(reader, "__typename"),
            entrances ?: missingField(reader, "entrances"),
            level ?: missingField(reader, "level")
        )
    }

    /**
     * Writes only the name/value pairs; opening and closing the surrounding object is left to the
     * caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphOffMarketApartmentBuildingFloor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("entrances")
        BuildingFloorEntranceAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.entrances
        )
        writer.name("level")
        IntAdapter.toJson(writer, customScalarAdapters, value.level)
    }
}
