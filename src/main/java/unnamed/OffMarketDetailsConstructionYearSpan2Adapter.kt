/*
 * Converts the construction-year-span object of OffMarketDetailsQuery between JSON and
 * ConstructionYearSpan2. Both __typename and formatted are required strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OffMarketDetailsConstructionYearSpan2Adapter : Adapter<OffMarketDetailsQuery.ConstructionYearSpan2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OffMarketDetailsQuery.ConstructionYearSpan2 {
        var __typename: String? = null
        var formatted: String? = null
        while (true) {
            // selectName gives the field's position in RESPONSE_NAMES, so that list's order must
            // match branches 0 and 1. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The required fields are checked after the loop, so they may arrive in any order. A
        // missing one makes missingField fail the parse.
        if (__typename == null) missingField(reader, "__typename")

        if (formatted == null) missingField(reader, "formatted")

        return OffMarketDetailsQuery.ConstructionYearSpan2(
            __typename = __typename,
            formatted = formatted
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OffMarketDetailsQuery.ConstructionYearSpan2
    ) {
        // Only names and values are written here; the object's begin and end are left to the
        // caller.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }

    private val RESPONSE_NAMES = listOf(
        "__typename",
        "formatted"
    )
}
