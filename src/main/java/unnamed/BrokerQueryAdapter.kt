/*
 * Reads and writes a BrokerContainer as a JSON object for an Apollo response. fromJson loops over
 * field names and matches each against fieldNames by index, filling __typename and broker, and
 * leaves the loop on any other result. toJson writes both fields in the same order. The nested
 * broker object goes through BrokerAdapter, wrapped with obj() and nullable() so that a JSON null
 * becomes a null broker.
 */
package unnamed

import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object BrokerQueryAdapter : Adapter<BrokerQuery.BrokerContainer> {
  /**
   * The list order gives the indices that the when in fromJson matches: 0 is __typename and 1 is
   * broker.
   */
  public val fieldNames: List<String> = listOf("__typename", "broker")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerQuery.BrokerContainer {
    var typename__: String? = null

    var broker: BrokerQuery.Broker? = null

    while (true) {
      when(reader.selectName(fieldNames)) {
        0 -> typename__ = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> broker = BrokerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    val typename_ = typename__
    // Only __typename is required, and it is reported through missingField when absent; broker is
    // not checked, so an absent broker stays null.
    if (typename_ == null) {
      Assertions.missingField(reader, "__typename")
    }
    return BrokerQuery.BrokerContainer(typename_, broker)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrokerQuery.BrokerContainer,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("broker")
    BrokerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
  }
}
