/*
 * Converts the broker query's top-level data between JSON and BrokerQuery.Data, handing the nested
 * broker object to BrokerObjectAdapter wrapped to allow null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object BrokerAdapter3 : Adapter<BrokerQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("broker")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerQuery.Data {
    var broker: BrokerQuery.Broker? = null
    while (true) {
      // Only index 0, the broker key, is read and any other result ends the loop; a missing key
      // leaves broker null, with no missingField check.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> broker = BrokerObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as BrokerQuery.Broker?
        else -> break
      }
    }
    return BrokerQuery.Data(
      broker
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrokerQuery.Data,
  ) {
    // The broker key is always written, as JSON null when value.broker is null.
    writer.name("broker")
    BrokerObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
  }
}
