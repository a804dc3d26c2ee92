/*
 * Converts the data of a query for one broker agency and its upcoming listings between JSON and
 * Kotlin objects. The public adapter reads only the brokerAgency key and passes the nested object
 * to the private BrokerAgency2Adapter. That adapter reads __typename, id, name and
 * upcomingListings, and GraphListingResultsForCardAdapter parses the listings object. The parsed
 * fragment is then wrapped in an UpcomingListings value. Both toJson methods write the same keys
 * back in the order fromJson reads them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAgencyUpcomingListingsDataAdapter : Adapter<BrokerAgencyUpcomingListingsQuery.Data2> {

    /**
     * selectName returns an index into this list, so index 0 stands for brokerAgency and anything
     * else ends the read loop.
     */
    private val responseNames = listOf("brokerAgency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyUpcomingListingsQuery.Data2 {
        var _brokerAgency: BrokerAgencyUpcomingListingsQuery.BrokerAgency2? = null

        // Reads keys until selectName returns no match; an absent brokerAgency key leaves the
        // field null rather than failing, because it is nullable.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj() makes the wrapped adapter enter and leave the nested JSON object around
                // BrokerAgency2Adapter, and nullable() turns a JSON null into a null field instead
                // of a parse error.
                0 -> _brokerAgency = BrokerAgency2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return BrokerAgencyUpcomingListingsQuery.Data2(
            brokerAgency = _brokerAgency,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyUpcomingListingsQuery.Data2) {
        // The key is always written, as JSON null when brokerAgency is null.
        writer.name("brokerAgency")
        BrokerAgency2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
    }
}

/**
 * The agency with its page of upcoming listings; the listings are read through the
 * GraphListingResultsForCard fragment.
 */
private object BrokerAgency2Adapter : Adapter<BrokerAgencyUpcomingListingsQuery.BrokerAgency2> {
    /**
     * Keys may come in any order. Once the loop ends, each of the four selected fields is
     * required, and a missing one throws through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyUpcomingListingsQuery.BrokerAgency2 {
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var results: GraphListingResultsForCard? = null
        while (true) {
            // Index 3 stands for upcomingListings. The order of this list must match the when
            // branches below.
            when (reader.selectName(listOf("__typename", "id", "name", "upcomingListings"))) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the listings object before GraphListingResultsForCardAdapter
                // reads it, so that adapter can rewind within it.
                3 -> results = GraphListingResultsForCardAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // upcomingListings is checked before the fields below. If it and __typename are both
        // absent, the error names upcomingListings.
        val upcoming = results ?: missingField(reader, "upcomingListings")
        // The UpcomingListings wrapper takes its __typename from the fragment data, so the wrapper
        // and the fragment always carry the same type name.
        return BrokerAgencyUpcomingListingsQuery.BrokerAgency2(
            typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            upcomingListings = BrokerAgencyUpcomingListingsQuery.UpcomingListings(upcoming.__typename, upcoming),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyUpcomingListingsQuery.BrokerAgency2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("upcomingListings")
        // Only the fragment is written here. The wrapper's own __typename is not written, because
        // fromJson rebuilds it from the fragment.
        GraphListingResultsForCardAdapter.obj(true).toJson(writer, customScalarAdapters, value.upcomingListings.graphListingResultsForCard)
    }
}
