/*
 * Converts between JSON and BrokerAgencyStatisticQuery.Detail, one sale statistic per housing-form
 * group. fromJson accepts fields in any order by matching names against RESPONSE_NAMES. It
 * requires all six fields after the loop ends. toJson writes the same six names back in list
 * order.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.HousingFormGroup
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SaleStatsAdapter : Adapter<BrokerAgencyStatisticQuery.Detail> {
  /**
   * A position in this list is the index selectName returns, so reordering it would send values
   * into the wrong branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "housingFormGroup",
    "hidePrice",
    "price",
    "saleTimeDays",
    "totalSold"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrokerAgencyStatisticQuery.Detail {
    // Every local starts as null, so after the loop a field the response never sent is still null
    // and can be reported.
    var __typename: String? = null
    var housingFormGroup: HousingFormGroup? = null
    var hidePrice: Boolean? = null
    var price: BrokerAgencyStatisticQuery.Price1? = null
    var saleTimeDays: Int? = null
    var totalSold: Int? = null

    // The loop ends as soon as selectName returns anything outside 0..5.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> housingFormGroup = HousingFormGroupAdapter.fromJson(reader, customScalarAdapters)
        2 -> hidePrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Price is read as a nested object through the obj()-wrapped FormattedStringAdapter,
        // giving a Price1 rather than a plain string.
        3 -> price = FormattedStringAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> saleTimeDays = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> totalSold = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Each required field falls back to missingField, which throws an error naming the absent key
    // instead of building a partial Detail.
    return BrokerAgencyStatisticQuery.Detail(
      __typename = __typename ?: missingField(reader, "__typename"),
      housingFormGroup = housingFormGroup ?: missingField(reader, "housingFormGroup"),
      hidePrice = hidePrice ?: missingField(reader, "hidePrice"),
      price = price ?: missingField(reader, "price"),
      saleTimeDays = saleTimeDays ?: missingField(reader, "saleTimeDays"),
      totalSold = totalSold ?: missingField(reader, "totalSold")
    )
  }

  /**
   * Writes only name/value pairs, with no object brackets, so the caller must have opened the
   * enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrokerAgencyStatisticQuery.Detail
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("housingFormGroup")
    HousingFormGroupAdapter.toJson(writer, customScalarAdapters, value.housingFormGroup)

    writer.name("hidePrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hidePrice)

    writer.name("price")
    FormattedStringAdapter.obj().toJson(writer, customScalarAdapters, value.price)

    writer.name("saleTimeDays")
    IntAdapter.toJson(writer, customScalarAdapters, value.saleTimeDays)

    writer.name("totalSold")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalSold)
  }
}
