/*
 * Reads and writes the query's data object, whose only field is the nullable broker, delegated to
 * SoldListingsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerSoldListingsQueryDataAdapter : Adapter<AndroidGetBrokerSoldListingsQuery.BrokerQueryData> {
    private val BROKER_FIELD_NAMES = listOf("broker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerSoldListingsQuery.BrokerQueryData {
        var broker: AndroidGetBrokerSoldListingsQuery.Broker? = null
        // Reads names until selectName returns anything other than 0; a repeated broker field
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(BROKER_FIELD_NAMES)) {
                0 -> broker = SoldListingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missing-field check here, so an absent broker yields data with broker set to
        // null.
        return AndroidGetBrokerSoldListingsQuery.BrokerQueryData(broker = broker)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetBrokerSoldListingsQuery.BrokerQueryData) {
        // The broker key is always written, as JSON null when value.broker is null.
        writer.name("broker")
        SoldListingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
    }
}
