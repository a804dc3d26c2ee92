/*
 * Converts a BrokerAgency GraphQL result between JSON and its model. fromJson matches field names
 * in any order against a fixed list. It fails through missingField when __typename, statistic or
 * id is absent. toJson writes the three fields in list order. The nested statistic value goes
 * through SaleInfoAdapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object StatisticAdapter : Adapter<BrokerAgencyStatisticQuery.BrokerAgency> {

  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * match it.
   */
  private val STATISTIC_FIELDS: List<String> = listOf("__typename", "statistic", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyStatisticQuery.BrokerAgency {
    var __typename: String? = null
    var statistic: BrokerAgencyStatisticQuery.Statistic? = null
    var id: String? = null
    // Any selectName result other than 0, 1 or 2 ends the loop.
    while (true) {
      when (reader.selectName(STATISTIC_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> statistic = SaleInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BrokerAgencyStatisticQuery.BrokerAgency(
      __typename = __typename ?: missingField(reader, "__typename"),
      statistic = statistic ?: missingField(reader, "statistic"),
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BrokerAgencyStatisticQuery.BrokerAgency
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("statistic")
    SaleInfoAdapter.obj().toJson(writer, customScalarAdapters, value.statistic)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
