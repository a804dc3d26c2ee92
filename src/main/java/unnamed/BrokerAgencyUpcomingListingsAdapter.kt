/*
 * Reads and writes the upcoming-listings object of a broker agency response. The adapter reads
 * `__typename` itself and hands the rest of the object to `GraphListingResultsForCardAdapter`.
 * Output is written in the same order: the type name first, then the listing-results part.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BrokerAgencyUpcomingListingsAdapter : Adapter<BrokerAgencyQuery.UpcomingListings> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyQuery.UpcomingListings {
        
        var typename: String? = null

        // `selectName` gives 0 only for `__typename`, and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // `rewind` moves the reader back to the start of the object. The listing-results adapter
        // can then read its own fields from the same JSON, which would otherwise already have been
        // consumed.
        reader.rewind()
        val graphListingResultsForCard = GraphListingResultsForCardAdapter.fromJson(reader, customScalarAdapters)

        // A missing `__typename` throws through `missingField` rather than building an object with
        // no type name.
        return BrokerAgencyQuery.UpcomingListings(typename ?: missingField(reader, "__typename"), graphListingResultsForCard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyQuery.UpcomingListings) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        GraphListingResultsForCardAdapter.toJson(writer, customScalarAdapters, value.graphListingResultsForCard)
    }
}
