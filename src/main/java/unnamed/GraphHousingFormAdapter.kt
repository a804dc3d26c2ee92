/*
 * Converts GraphHousingForm to and from JSON. fromJson accepts fields in any order the reader
 * yields them, matching each name to its index in RESPONSE_NAMES and delegating to the string,
 * group and enum adapters, until selectName gives an index outside 0..3. It then requires all four
 * fields. toJson writes the same four fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import com.apollographql.apollo.api.json.JsonWriter

/**
 * @see GraphHousingForm
 */
object GraphHousingFormAdapter : Adapter<GraphHousingForm> {
    /**
     * Each name's index here selects its branch in fromJson, so reordering this list remaps
     * fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "name", "primaryGroup", "symbol")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GraphHousingForm {
        var __typename: String? = null
        var name: String? = null
        var primaryGroup: HousingFormGroup? = null
        var symbol: HousingFormEnum? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> primaryGroup = HousingFormGroupAdapter.fromJson(reader, customScalarAdapters)
                3 -> symbol = HousingFormEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required, and missingField does not return, so the constructor below
        // can take them as non-null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (primaryGroup == null) {
            missingField(reader, "primaryGroup")
        }
        if (symbol == null) {
            missingField(reader, "symbol")
        }
        return GraphHousingForm(
            __typename = __typename,
            name = name,
            primaryGroup = primaryGroup,
            symbol = symbol,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphHousingForm,
    ) {
        // No beginObject here: the caller has already opened the object, and the four keys follow
        // in fixed order.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("primaryGroup")
        HousingFormGroupAdapter.toJson(writer, customScalarAdapters, value.primaryGroup)
        writer.name("symbol")
        HousingFormEnumAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
}
