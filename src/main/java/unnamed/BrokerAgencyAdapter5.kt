/*
 * Converts the brokerAgency field of a GraphQL response between JSON and
 * BrokerAgencyResult.BrokerAgencyData, handing the nested object to ListingAdapter17.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object BrokerAgencyAdapter5 : Adapter<BrokerAgencyResult.BrokerAgencyData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyResult.BrokerAgencyData {
    var _brokerAgency: BrokerAgencyResult.BrokerAgency1? = null
    while(true) {
      // The loop stores brokerAgency whenever selectName returns 0 and ends on any other result.
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null become a null brokerAgency.
        0 -> _brokerAgency = ListingAdapter17.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here, so an absent key also gives a null brokerAgency.
    return BrokerAgencyResult.BrokerAgencyData(
      brokerAgency = _brokerAgency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrokerAgencyResult.BrokerAgencyData,
  ) {
    writer.name("brokerAgency")
    ListingAdapter17.obj().nullable().toJson(writer, customScalarAdapters,
        value.brokerAgency)
  }

  private val RESPONSE_NAMES: List<String> = listOf("brokerAgency")
}
