/*
 * Converts the search-brokers section of a GraphQL response between JSON and SearchBrokers.
 * fromJson accepts the three fields in any order, reads brokers element by element through
 * BrokerSearchBrokerAdapter, and requires all three fields. toJson writes the same fields back in
 * a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BrokerListAdapter : Adapter<AndroidGetBrokerSearchQuery.SearchBrokers> {
    /**
     * Each name's position is the index that fromJson's when branches on, so this list's order
     * must match those branches.
     */
    private val RESPONSE_FIELDS = listOf("__typename", "total", "brokers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerSearchQuery.SearchBrokers {
        var __typename: String? = null
        var total: Int? = null
        var brokers: List<AndroidGetBrokerSearchQuery.Broker>? = null
        while (true) {
            // Any result other than 0, 1 or 2 ends reading. A repeated name overwrites the earlier
            // value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> brokers = BrokerSearchBrokerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field still null here makes missingField throw, so a partial SearchBrokers is never
        // returned.
        return AndroidGetBrokerSearchQuery.SearchBrokers(
            __typename = __typename ?: missingField(reader, "__typename"),
            total = total ?: missingField(reader, "total"),
            brokers = brokers ?: missingField(reader, "brokers")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetBrokerSearchQuery.SearchBrokers) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
        writer.name("brokers")
        BrokerSearchBrokerAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokers)
    }
}
