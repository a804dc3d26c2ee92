/*
 * Converts GraphRecommendedBrokers.Broker to and from Apollo JSON. It reads __typename itself and
 * hands the other fields to GraphRecommendedBrokerAdapter. Parsing makes two passes over the same
 * object with a rewind between them. Writing adds the fragment's fields into an object the caller
 * opens.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object GraphRecommendedBrokersBrokerAdapter : Adapter<GraphRecommendedBrokers.Broker> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBrokers.Broker {
        var __typename: String? = null
        while (true) {
            // Any selectName result other than 0 ends the scan. A repeated __typename overwrites
            // the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The rewind returns the reader to the object's start, so the fragment adapter sees the
        // whole object again.
        reader.rewind()
        val graphRecommendedBroker: GraphRecommendedBroker =
                GraphRecommendedBrokerAdapter.fromJson(reader, customScalarAdapters)
        // The check for a missing __typename runs only after the fragment parse succeeds, and a
        // missing value goes to missingField.
        val __typename1: String = __typename ?: missingField(reader, "__typename")
        return GraphRecommendedBrokers.Broker(__typename1, graphRecommendedBroker)
    }

    public override
            fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GraphRecommendedBrokers.Broker,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphRecommendedBrokerAdapter.toJson(writer, customScalarAdapters,
                                             value.graphRecommendedBroker)
    }
}
