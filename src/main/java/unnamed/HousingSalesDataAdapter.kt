/*
 * Converts one BrokerStatisticQuery.Detail between JSON and Kotlin by field name. fromJson accepts
 * fields in whatever order the reader presents them and reads each through the adapter for its
 * type. It requires all six fields, while toJson writes all six in RESPONSE_NAMES order. The
 * nested price object goes through BrokerStatisticPriceAdapter wrapped with obj(false).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.HousingFormGroup
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object HousingSalesDataAdapter : Adapter<BrokerStatisticQuery.Detail> {
  /**
   * Each name's index in this list is the value selectName returns, so the when branches in
   * fromJson depend on this exact order; reordering one without the other would store values in
   * the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "housingFormGroup",
    "hidePrice",
    "price",
    "saleTimeDays",
    "totalSold"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerStatisticQuery.Detail {
    var __typename: String? = null
    var housingFormGroup: HousingFormGroup? = null
    var hidePrice: Boolean? = null
    var price: BrokerStatisticQuery.Price? = null
    var saleTimeDays: Int? = null
    var totalSold: Int? = null
    // The loop ends as soon as selectName returns anything other than 0 to 5, which the else
    // branch treats as the end of this object's fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> housingFormGroup = HousingFormGroupAdapter.fromJson(reader, customScalarAdapters)
        2 -> hidePrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> price = BrokerStatisticPriceAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        4 -> saleTimeDays = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> totalSold = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A local that is still null means its field was never read, and missingField, which throws,
    // is called for it, so a missing field fails the whole Detail.
    return BrokerStatisticQuery.Detail(
      __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      housingFormGroup = housingFormGroup ?: com.apollographql.apollo.api.missingField(reader, "housingFormGroup"),
      hidePrice = hidePrice ?: com.apollographql.apollo.api.missingField(reader, "hidePrice"),
      price = price ?: com.apollographql.apollo.api.missingField(reader, "price"),
      saleTimeDays = saleTimeDays ?: com.apollographql.apollo.api.missingField(reader, "saleTimeDays"),
      totalSold = totalSold ?: com.apollographql.apollo.api.missingField(reader, "totalSold")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrokerStatisticQuery.Detail,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("housingFormGroup")
    HousingFormGroupAdapter.toJson(writer, customScalarAdapters, value.housingFormGroup)
    writer.name("hidePrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hidePrice)
    writer.name("price")
    BrokerStatisticPriceAdapter.obj(false).toJson(writer, customScalarAdapters, value.price)
    writer.name("saleTimeDays")
    IntAdapter.toJson(writer, customScalarAdapters, value.saleTimeDays)
    writer.name("totalSold")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalSold)
  }
}
