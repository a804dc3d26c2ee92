/*
 * Converts a sold-listings result between JSON and BrokerProfileQuery.SoldListings. Reading takes
 * __typename first, then rewinds so CardPageAdapter reads the same object for its card fields.
 * Writing emits __typename, then lets CardPageAdapter add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object BrokerProfileSoldListingsAdapter : Adapter<BrokerProfileQuery.SoldListings> {

    private val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.SoldListings {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above stops at the first name outside responseNames. Rewinding lets
        // CardPageAdapter see every field from the start, including those passed while looking for
        // __typename.
        reader.rewind()
        val graphListingResultsForSaleCard = CardPageAdapter.fromJson(reader, customScalarAdapters)

        return BrokerProfileQuery.SoldListings(
            __typename = _typename ?: missingField(reader, "__typename"),
            graphListingResultsForSaleCard = graphListingResultsForSaleCard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerProfileQuery.SoldListings) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written here, so the card fields sit beside __typename in one object.
        CardPageAdapter.toJson(writer, customScalarAdapters, value.graphListingResultsForSaleCard)
    }
}
