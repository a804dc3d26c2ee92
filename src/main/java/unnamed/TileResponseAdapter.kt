/*
 * Converts the ExactPin object of MapSearchForSaleQuery to and from JSON with Apollo's JsonReader
 * and JsonWriter. fromJson matches each incoming name against RESPONSE_FIELDS and keeps the values
 * in nullable locals. It then builds the pin, and missingField is called for any required field
 * that was not read. Only label may stay null. toJson writes all eight fields in a fixed order
 * with the matching adapters.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

import se.torlenor.android.apollo.type.HousingFormGroup
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TileSearchResultAdapter : Adapter<MapSearchForSaleQuery.ExactPin> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MapSearchForSaleQuery.ExactPin {
        // Every field starts as null, so a key that was never read can be detected after the loop.
        var typename: String? = null
        var ids: List<String>? = null
        var total: Int? = null
        var tile: String? = null
        var coordinates: GeoCoordinates? = null
        var label: String? = null
        var housingFormGroup: HousingFormGroup? = null
        var newConstruction: Boolean? = null

        while (true) {
            // selectName gives the position of the name in RESPONSE_FIELDS, and that position
            // picks the branch. For example, the key "tile" gives 3. Any result other than 0 to 7
            // ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                // ids is a JSON array of strings, read element by element through the list
                // adapter.
                1 -> ids = StringAdapter.list().fromJson(reader, customScalarAdapters)

                2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)

                3 -> tile = StringAdapter.fromJson(reader, customScalarAdapters)

                // coordinates are read with FloatPairAdapter rather than a built-in scalar
                // adapter.
                4 -> coordinates = FloatPairAdapter.adapter.fromJson(reader, customScalarAdapters)

                // The nullable adapter accepts an explicit JSON null for label.
                5 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                6 -> housingFormGroup = HousingFormGroupAdapter.fromJson(reader, customScalarAdapters)

                7 -> newConstruction = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> {
                    // Fields that were not read by now stay null.
                    break
                }
            }
        }

        // A response without "total" fails here with the name total, even when every other field
        // is present.
        return MapSearchForSaleQuery.ExactPin(
            __typename = typename ?: missingField(reader, "__typename"),
            ids = ids ?: missingField(reader, "ids"),
            total = total ?: missingField(reader, "total"),
            tile = tile ?: missingField(reader, "tile"),
            coordinates = coordinates ?: missingField(reader, "coordinates"),
            label = label,
            housingFormGroup = housingFormGroup ?: missingField(reader, "housingFormGroup"),
            newConstruction = newConstruction ?: missingField(reader, "newConstruction")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MapSearchForSaleQuery.ExactPin,
    ) {
        // Each value must follow its writer.name call. The names are written in the same order as
        // RESPONSE_FIELDS.
        writer.name("__typename");
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("ids");
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("total");
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("tile");
        StringAdapter.toJson(writer, customScalarAdapters, value.tile)
        writer.name("coordinates");
        FloatPairAdapter.adapter.toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("label");
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("housingFormGroup");
        HousingFormGroupAdapter.toJson(writer, customScalarAdapters, value.housingFormGroup)
        writer.name("newConstruction");
        BooleanAdapter.toJson(writer, customScalarAdapters, value.newConstruction)
    }

    /**
     * The index of each name is its branch number in fromJson. Reordering or inserting entries
     * would send values to the wrong fields.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename", "ids", "total", "tile", "coordinates", "label", "housingFormGroup", "newConstruction"
    )
}
