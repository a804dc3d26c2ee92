/*
 * Reads and writes a listing cost estimate as JSON: the __typename field plus the
 * GraphCostEstimate fragment fields, which share the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingCostEstimateAdapter : Adapter<AndroidGetListingQuery.CostEstimate> {
     val typenameNames = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetListingQuery.CostEstimate {
        var `__typename`: String? = null
        // selectName returns 0 only when the next name is __typename, so this loop reads that
        // field and stops at the first other name.
        while (reader.selectName(typenameNames) == 0) {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets GroupsAdapter read the fragment's fields from the start of the same
        // object.
        reader.rewind()
        val GraphCostEstimate = GroupsAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws, so a response without __typename fails and builds no result.
        if (`__typename` == null) {
            missingField(reader, "__typename")
        } else {
            return AndroidGetListingQuery.CostEstimate(
                `__typename`,
                GraphCostEstimate,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingQuery.CostEstimate,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        GroupsAdapter.toJson(writer, customScalarAdapters, value.graphCostEstimate)
    }
}
