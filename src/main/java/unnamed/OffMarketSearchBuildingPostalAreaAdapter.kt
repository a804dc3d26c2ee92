/*
 * Reads and writes, for Apollo, the postal-area object of the off-market building query response,
 * made of a type name and a full name. Reading accepts the known keys in any order and fails if
 * either one is absent. Writing emits both names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object OffMarketSearchBuildingPostalAreaAdapter : Adapter<OffMarketSearchBuildingQuery.PostalArea> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "fullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.PostalArea {
        var typename: String? = null
        var fullName: String? = null

        loop@ while (true) {
            // selectName gives the index of the next known key in RESPONSE_NAMES; any other result
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws when a required key never appeared, so a response without fullName
        // fails here instead of producing a partial object.
        return OffMarketSearchBuildingQuery.PostalArea(
            __typename = typename ?: missingField(reader, "__typename"),
            fullName = fullName ?: missingField(reader, "fullName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.PostalArea) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
}
