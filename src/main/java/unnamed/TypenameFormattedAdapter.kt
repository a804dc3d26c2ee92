/*
 * Converts OffMarketDetailsQuery.NumberOfRooms to and from JSON as two string fields, __typename
 * and formatted, and StringAdapter handles each of them. fromJson accepts the fields in any order
 * and fails through missingField if either one is absent. toJson writes __typename first and then
 * formatted.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameFormattedAdapter : Adapter<OffMarketDetailsQuery.NumberOfRooms> {
    /**
     * The positions 0 and 1 in this list choose the branches in fromJson, so reordering the list
     * also means changing those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "formatted")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OffMarketDetailsQuery.NumberOfRooms {
        var __typename: String? = null
        var formatted: String? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop, and a repeated name overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For an object that holds only formatted, __typename is still null, so missingField
        // reports __typename and stops before formatted is checked.
        return OffMarketDetailsQuery.NumberOfRooms(
            __typename = __typename ?: missingField(reader, "__typename"),
            formatted = formatted ?: missingField(reader, "formatted"),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: OffMarketDetailsQuery.NumberOfRooms,
    ) {
        // Each name is written directly before its value, and both values are non-null strings.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
}
