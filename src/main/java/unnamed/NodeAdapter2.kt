/*
 * Parses and writes a selling price overview Result whose __typename and GraphSellingPriceOverview
 * fragment fields sit in the same JSON object. fromJson reads __typename, rewinds, and then lets
 * the fragment adapter parse the object again from the start. toJson emits __typename and then the
 * fragment's fields into an object the caller has already begun.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object NodeAdapter2 : Adapter<GraphSellingPriceOverviewResult.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSellingPriceOverviewResult.Result {
        var __typename: String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind returns to the start of the object so the fragment adapter sees every field,
        // including those skipped over while looking for __typename.
        reader.rewind()
        val graphSellingPriceOverview: GraphSellingPriceOverview = GraphSellingPriceOverviewAdapter.fromJson(reader, customScalarAdapters)

        // The fragment goes in by position; an absent __typename makes missingField throw.
        return GraphSellingPriceOverviewResult.Result(
            __typename = __typename ?: missingField(reader, "__typename"), graphSellingPriceOverview,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSellingPriceOverviewResult.Result) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphSellingPriceOverviewAdapter.toJson(writer, customScalarAdapters, value.graphSellingPriceOverview)
    }

    val RESPONSE_NAMES = listOf("__typename")

}
