/*
 * Converts a broker statistic between JSON and BrokerStatisticQuery.Statistic, which has six
 * fields. Reading stores each field in a nullable local as its name arrives, in any order, and
 * builds the result when the loop ends. Writing emits all six names in a fixed order. Price and
 * details are handled by their own adapters, wrapped to allow null or to read a list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object ProductAdapter : Adapter<BrokerStatisticQuery.Statistic> {
  /**
   * The position of each name in this list is the branch index used in fromJson, so reordering the
   * list without reordering the when branches would send values to the wrong adapters.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "totalSold",
    "saleTimeDays",
    "hidePrice",
    "price",
    "details",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerStatisticQuery.Statistic {
    var __typename: String? = null
    var totalSold: Int? = null
    var saleTimeDays: Int? = null
    var hidePrice: Boolean? = null
    var price: BrokerStatisticQuery.Price? = null
    var details: List<BrokerStatisticQuery.Detail>? = null
    while (true) {
      // Field order in the JSON does not matter. For example, the input {"totalSold": 3,
      // "__typename": "X"} picks branch 1 and then branch 0. Any index other than 0 to 5 leaves
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> totalSold = IntAdapter.fromJson(reader, customScalarAdapters)
        // saleTimeDays and price are optional. A JSON null or a missing field leaves them null,
        // and they are passed into the result without a check.
        2 -> saleTimeDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> hidePrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> price = BrokerStatisticPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> details = HousingSalesDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any required field that is still null at this point goes to missingField with its name. For
    // example, a response without totalSold fails here instead of taking a default value.
    return BrokerStatisticQuery.Statistic(
      __typename = __typename ?: missingField(reader, "__typename"),
      totalSold = totalSold ?: missingField(reader, "totalSold"),
      saleTimeDays = saleTimeDays,
      hidePrice = hidePrice ?: missingField(reader, "hidePrice"),
      price = price,
      details = details ?: missingField(reader, "details"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrokerStatisticQuery.Statistic,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("totalSold")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalSold)

    writer.name("saleTimeDays")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.saleTimeDays)

    writer.name("hidePrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hidePrice)

    writer.name("price")
    BrokerStatisticPriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.price)

    writer.name("details")
    HousingSalesDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.details)
  }
}
