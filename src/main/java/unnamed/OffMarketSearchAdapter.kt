/*
 * Converts OffMarketCardsSearchQuery.Data2 to and from JSON through its single offMarketSearch
 * field. OffMarketCardsSearchOffMarketSearchAdapter, wrapped by obj(), handles the nested object
 * on both the read and the write path.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object OffMarketSearchAdapter : Adapter<OffMarketCardsSearchQuery.Data2> {
    /**
     * Index 0 of this list selects the offMarketSearch branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("offMarketSearch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OffMarketCardsSearchQuery.Data2 {
        var offMarketSearch: OffMarketCardsSearchQuery.OffMarketSearch? = null
        while (true) {
            // The loop ends at the first result that is not 0. A repeated field keeps the last
            // value read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> offMarketSearch = OffMarketCardsSearchOffMarketSearchAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If offMarketSearch was absent, it stays null and missingField raises an error rather
        // than a Data2 being built.
        return OffMarketCardsSearchQuery.Data2(
            offMarketSearch = offMarketSearch ?: missingField(reader, "offMarketSearch")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: OffMarketCardsSearchQuery.Data2,
    ) {
        // The name written here is the one fromJson expects, and the nested object follows it.
        writer.name("offMarketSearch")
        OffMarketCardsSearchOffMarketSearchAdapter.obj().toJson(writer, customScalarAdapters, value.offMarketSearch)
    }
}
