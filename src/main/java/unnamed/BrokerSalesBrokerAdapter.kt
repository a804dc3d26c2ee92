/*
 * Reads and writes BrokerSales.Broker as GraphQL JSON: its own __typename and id fields, plus a
 * broker value that GraphBrokerAdapter parses from the same object. Reading takes two passes over
 * one JSON object, first for the two named fields and then, after a rewind, for
 * GraphBrokerAdapter. Writing emits __typename and id, then lets GraphBrokerAdapter add its fields
 * to the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object BrokerSalesBrokerAdapter : Adapter<BrokerSales.Broker> {
    /**
     * selectName returns the position in this list, matching the when branches: 0 is __typename
     * and 1 is id.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerSales.Broker {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so GraphBrokerAdapter reads the whole object again from the start, including
        // the __typename and id already consumed above.
        reader.rewind()
        val broker = GraphBrokerAdapter.fromJson(reader, customScalarAdapters)
        // An absent __typename or id leads to missingField rather than a null field.
        return BrokerSales.Broker(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            broker = broker
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerSales.Broker) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphBrokerAdapter.toJson(writer, customScalarAdapters, value.broker)
    }
}
