package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.BrokerQuery.Broker
import unnamed.BrokerQuery.Data2

object BrokerDataAdapter2 : ResponseAdapter<Data2> {
  private val ROOT_KEYS = listOf(
    "broker"
  )

  override fun fromJson(reader: com.apollographql.apollo.api.json.b, customScalarAdapters: CustomScalarAdapters): Data2 {
    var broker : Broker? = null
    // The loop stops on any selectName result other than 0. A missing broker therefore stays null,
    // which Data2 accepts.
    while (true) {
      when (reader.selectName(ROOT_KEYS)) {
        0 -> broker = Adapters._nullable(Adapters._obj(BrokerProfileAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data2(
      broker = broker   )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
    // broker is always written, as JSON null when absent.
    writer.name("broker")
    Adapters._nullable(Adapters._obj(BrokerProfileAdapter2)).toJson(writer, customScalarAdapters, value.broker)
  }
}
