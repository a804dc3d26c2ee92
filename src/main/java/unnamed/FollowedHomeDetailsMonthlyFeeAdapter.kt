/*
 * Apollo adapter for FollowedHomeDetails.MonthlyFee, which holds __typename alongside GraphMoney
 * fragment fields. Reading scans only for __typename, rewinds, and lets GraphMoneyAdapter parse
 * the whole object. Writing emits __typename and then hands off the remaining fields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object FollowedHomeDetailsMonthlyFeeAdapter : Adapter<FollowedHomeDetails.MonthlyFee> {
  private val typenameOnly: List<String> = listOf("__typename")

  /**
   * Reads __typename, then rewinds so GraphMoneyAdapter parses the same object from its start.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDetails.MonthlyFee {
    var typename: String? = null
    // Any name outside typenameOnly, or the end of the object, makes selectName return something
    // other than 0 and ends the scan.
    while (true) {
      when (reader.selectName(typenameOnly)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // GraphMoneyAdapter would miss earlier fields without this rewind.
    reader.rewind()
    val money = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename goes to missingField, which raises an error rather than returning a
    // default.
    return FollowedHomeDetails.MonthlyFee(
      __typename = typename ?: missingField(reader, "__typename"),
      graphMoney = money
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowedHomeDetails.MonthlyFee,
  ) {
    // GraphMoneyAdapter writes its fields into the same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
