/*
 * Reads and writes the LivingArea1 object of the off-market details query as JSON, with two
 * required string fields, __typename and formatted, each handled by StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object FormattedAdapter : Adapter<OffMarketDetailsQuery.LivingArea1> {
    /**
     * Indices match the when branches below: 0 is __typename and 1 is formatted.
     */
    val FIELD_NAMES = listOf("__typename", "formatted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.LivingArea1 {
        var typename: String? = null
        var formatted: String? = null

        // The loop ends at the first name selectName cannot match, and a repeated field overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both checks run after the loop, so the fields may arrive in any order; a missing one
        // goes to missingField.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        if (formatted == null) {
            missingField(reader, "formatted")
        }

        return OffMarketDetailsQuery.LivingArea1(
            __typename = typename,
            formatted = formatted,
        )
    }

    /**
     * Writes the two fields as name/value pairs in FIELD_NAMES order.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OffMarketDetailsQuery.LivingArea1,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
}
