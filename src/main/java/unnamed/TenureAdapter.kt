/*
 * Converts the tenure object of the off-market building search query to and from Apollo JSON, and
 * all three fields are required. fromJson gathers __typename, name and symbol in whatever order
 * they arrive, then builds the result. toJson writes them in a fixed order and delegates the enum
 * to TenureEnumAdapter. Neither method opens or closes the surrounding object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TenureAdapter : Adapter<OffMarketSearchBuildingQuery.Tenure> {

    // Properties

    private val fieldNames = listOf("__typename", "name", "symbol")

    // Adapter<Tenure2> Implementation

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): OffMarketSearchBuildingQuery.Tenure {
        // Each field stays null until its name is matched, which is how the required-field check
        // below detects absence.
        var typename: String? = null
        var name: String? = null
        var symbol: TenureEnum? = null
        while (true) {
            // The index matches a position in fieldNames, so 2 means symbol. Any other result
            // stops reading, and a repeated name overwrites the earlier value.
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> symbol = TenureEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField is used where a String and a TenureEnum are expected, so it cannot return
        // normally. Any field still null aborts the parse instead of yielding a partial object,
        // and the checks run left to right, so a missing __typename is reported before the others.
        return OffMarketSearchBuildingQuery.Tenure(
            typename ?: missingField(reader, "__typename"),
            name ?: missingField(reader, "name"),
            symbol ?: missingField(reader, "symbol")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OffMarketSearchBuildingQuery.Tenure
    ) {
        // The output order is fixed regardless of the order the fields were read in.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("symbol")
        TenureEnumAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
}
