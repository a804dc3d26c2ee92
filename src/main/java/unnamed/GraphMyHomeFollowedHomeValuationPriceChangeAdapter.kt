/*
 * Reads and writes the valuation price-change object as JSON. fromJson scans the object's fields
 * and matches each name against RESPONSE_NAMES. It hands the two nested objects to their own
 * adapters and builds a result only once all three fields have been seen. toJson writes the same
 * three fields in the same fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object GraphMyHomeFollowedHomeValuationPriceChangeAdapter : Adapter<GraphMyHomeFollowedHomeValuationPriceChange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHomeValuationPriceChange {
    var typename: String? = null
    var monthlyChange: GraphMyHomeFollowedHomeValuationPriceChange.MonthlyChange? = null
    var yearlyChange: GraphMyHomeFollowedHomeValuationPriceChange.YearlyChange? = null

    while(true) {
      // selectName gives the field's index in RESPONSE_NAMES, so "yearlyChange" yields 2; any
      // result outside 0 to 2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps the nested adapter so it reads a whole JSON object rather than a bare
        // value.
        1 -> monthlyChange = PriceChangeMonthlyChangeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> yearlyChange = WrappedTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns normally, which lets the three locals be passed as non-null
    // below; the order of these checks decides which missing field is reported first.
    if (typename == null) missingField(reader, "__typename")
    if (monthlyChange == null) missingField(reader, "monthlyChange")
    if (yearlyChange == null) missingField(reader, "yearlyChange")
    return GraphMyHomeFollowedHomeValuationPriceChange(
    __typename = typename,
    monthlyChange = monthlyChange,
    yearlyChange = yearlyChange
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphMyHomeFollowedHomeValuationPriceChange,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("monthlyChange")
    PriceChangeMonthlyChangeAdapter.obj(true).toJson(writer, customScalarAdapters, value.monthlyChange)
    writer.name("yearlyChange")
    WrappedTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.yearlyChange)
  }

  /**
   * Positions in this list must match the branches of the when in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "monthlyChange",
    "yearlyChange"
  )
}
