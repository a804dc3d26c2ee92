/*
 * Reads and writes AndroidGetSoldPropertyQuery.Broker. It handles __typename and id itself and
 * passes the rest of the object to GraphBrokerAdapter. Parsing scans the object for those two
 * names, rewinds, then parses the same object again as a GraphBroker. Writing puts both fields
 * ahead of the fragment's fields, inside one object that the caller opens.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SoldPropertyBrokerAdapter : Adapter<AndroidGetSoldPropertyQuery.Broker> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Broker {
        var __typename: kotlin.String? = null
        var id: kotlin.String? = null
        while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_NAMES. Any other result stops the scan,
            // and a repeated name keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start where the scan stopped instead of
        // at the object's start.
        reader.rewind()
        val graphBroker: GraphBroker = GraphBrokerAdapter.fromJson(reader, customScalarAdapters)
        val __typename1: kotlin.String = __typename ?: missingField(reader, "__typename")
        // Both required fields are checked only after the fragment parse, and a missing one goes
        // to missingField.
        val id1: kotlin.String = id ?: missingField(reader, "id")
        return AndroidGetSoldPropertyQuery.Broker(__typename1, id1, graphBroker)
    }

    public override
            fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AndroidGetSoldPropertyQuery.Broker,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphBrokerAdapter.toJson(writer, customScalarAdapters, value.graphBroker)
    }
}
