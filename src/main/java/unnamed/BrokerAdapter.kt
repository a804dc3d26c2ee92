/*
 * Converts the query result object to and from JSON; the object has a single field, broker.
 * fromJson reads names until selectName returns anything other than 0, decoding broker through a
 * nullable object adapter. toJson writes the name and the value back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAdapter : Adapter<QueryData>
{
    val RESPONSE_NAMES: List<String> = listOf("broker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QueryData
    {
        var broker: Broker? = null
        // If broker never appears it stays null, which QueryData accepts, so no missingField check
        // is made.
        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> broker = UpcomingSectionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return QueryData(broker)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QueryData)
    {
        writer.name("broker")
        UpcomingSectionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.broker)
    }
}
