/*
 * Converts a broker agency query result to and from JSON. The result has one field, brokerAgency,
 * and its nested object goes through BrokerAgencyFieldAdapter wrapped so that a JSON null is
 * allowed.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAgencyAdapter : Adapter<BrokerAgencyQuery.Data> {
    private val RESPONSE_NAMES = listOf("brokerAgency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyQuery.Data {
        var brokerAgency: BrokerAgencyQuery.BrokerAgency? = null
        while (true) {
            // Index 0 means the next name is brokerAgency. Any other result ends the loop and
            // builds the data from what has been read so far, so if the field never appears,
            // brokerAgency stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brokerAgency = BrokerAgencyQuery.BrokerAgencyFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return BrokerAgencyQuery.Data(brokerAgency)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyQuery.Data) {
        writer.name("brokerAgency")
        BrokerAgencyQuery.BrokerAgencyFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
    }
}
