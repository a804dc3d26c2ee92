/*
 * Reads and writes the root data object of BrokerProfileQuery, which has a single broker field
 * handled by BrokerProfileBrokerAdapter wrapped with obj() and nullable().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object BrokerProfileDataAdapter : Adapter<BrokerProfileQuery.Data> {
  private val ROOT_KEYS = listOf(
    "broker"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.Data {
    var broker : BrokerProfileQuery.Broker? = null
    // The loop stops on any selectName result other than 0. A missing broker therefore stays null,
    // which BrokerProfileQuery.Data accepts.
    while (true) {
      when (reader.selectName(ROOT_KEYS)) {
        // The nullable wrapper maps a JSON null to a null broker instead of failing.
        0 -> broker = BrokerProfileBrokerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BrokerProfileQuery.Data(
      broker = broker   )
  }

  /**
   * The broker key is written even when value.broker is null, so the output always contains that
   * field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerProfileQuery.Data) {
    writer.name("broker")
    BrokerProfileBrokerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
  }
}
