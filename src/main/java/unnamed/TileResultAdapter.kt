/*
 * Converts one exact map pin of the upcoming map search between JSON and
 * MapSearchUpcomingQuery.ExactPin. fromJson matches each incoming name to its index in FIELD_NAMES
 * and parses the value with that field's adapter. It stops once no listed name is reported, and
 * missing required fields then raise through missingField. toJson writes the eight fields back in
 * FIELD_NAMES order with the same adapters, so a written pin reads back through fromJson. Neither
 * method opens or closes the JSON object; that is left to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.HousingFormGroup

object TileResultAdapter : Adapter<MapSearchUpcomingQuery.ExactPin> {
    /**
     * Branch numbers in fromJson are positions in this list; for example, tile is at index 3.
     * Reordering or inserting a name means renumbering the when branches to match.
     */
    val FIELD_NAMES = listOf<String>("__typename", "ids", "total", "tile", "coordinates", "label", "housingFormGroup", "newConstruction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapSearchUpcomingQuery.ExactPin {
        var typename: String? = null
        var ids: List<String>? = null
        var total: Int? = null
        var tile: String? = null
        var coordinates: GeoCoordinates? = null
        var label: String? = null
        var housingFormGroup: HousingFormGroup? = null
        var newConstruction: Boolean? = null
        // Fields may arrive in any order. Each match overwrites its local, so a repeated name
        // keeps the last value read.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> ids = StringAdapter.list().fromJson(reader, customScalarAdapters)
                2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> tile = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> coordinates = FloatPairAdapter.adapter.fromJson(reader, customScalarAdapters)
                // label is the only optional field: NullableStringAdapter accepts a JSON null, and
                // label is not checked below.
                5 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> housingFormGroup = HousingFormGroupAdapter.fromJson(reader, customScalarAdapters)
                7 -> newConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so parsing stops at the first absent required field in this order.
        // Past these checks the smart-cast locals are non-null.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (ids == null) {
            missingField(reader, "ids")
        }
        if (total == null) {
            missingField(reader, "total")
        }
        if (tile == null) {
            missingField(reader, "tile")
        }
        if (coordinates == null) {
            missingField(reader, "coordinates")
        }
        if (housingFormGroup == null) {
            missingField(reader, "housingFormGroup")
        }
        if (newConstruction == null) {
            missingField(reader, "newConstruction")
        }
        return MapSearchUpcomingQuery.ExactPin(
            __typename = typename,
            ids = ids,
            total = total,
            tile = tile,
            coordinates = coordinates,
            label = label,
            housingFormGroup = housingFormGroup,
            newConstruction = newConstruction,
        )
    }

    /**
     * label is written even when it is null, so the output always carries all eight names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapSearchUpcomingQuery.ExactPin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("ids")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("tile")
        StringAdapter.toJson(writer, customScalarAdapters, value.tile)
        writer.name("coordinates")
        FloatPairAdapter.adapter.toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("housingFormGroup")
        HousingFormGroupAdapter.toJson(writer, customScalarAdapters, value.housingFormGroup)
        writer.name("newConstruction")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newConstruction)
    }
}
