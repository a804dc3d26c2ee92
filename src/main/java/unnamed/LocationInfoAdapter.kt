/*
 * Converts a price-trend GraphQL object between JSON and GraphPriceTrend. fromJson matches keys
 * against RESPONSE_NAMES by index and hands the two list fields to other adapters, wrapped as
 * nullable lists of objects. toJson writes the same four fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object LocationInfoAdapter : Adapter<GraphPriceTrend> {
  val RESPONSE_NAMES = listOf("__typename", "locationName", "monthlyChange", "timePeriods")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphPriceTrend {
    var __typename: String? = null
    var locationName: String? = null
    var monthlyChange: List<GraphPriceTrend.MonthlyChange>? = null
    var timePeriods: List<GraphPriceTrend.TimePeriod>? = null
    // Keys may arrive in any order. The index returned by selectName picks which local is filled,
    // and any other value ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> locationName = StringAdapter.fromJson(reader, customScalarAdapters)
        // The obj().list().nullable() chain reads a JSON null as null; otherwise it reads an
        // array, with each item parsed by PriceStatisticsAdapter.
        2 -> monthlyChange =
            PriceStatisticsAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> timePeriods =
            GraphPriceTrendTimePeriodAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename and locationName are required, so if either is absent, missingField throws. Both
    // lists may stay null.
    return GraphPriceTrend(
        __typename = __typename ?: missingField(reader, "__typename"),
        locationName = locationName ?: missingField(reader, "locationName"),
        monthlyChange = monthlyChange,
        timePeriods = timePeriods)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GraphPriceTrend) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("locationName")
    StringAdapter.toJson(writer, customScalarAdapters, value.locationName)
    // A null list goes through the nullable wrapper and is written as a JSON null, not left out.
    writer.name("monthlyChange")
    PriceStatisticsAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.monthlyChange)
    writer.name("timePeriods")
    GraphPriceTrendTimePeriodAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.timePeriods)
  }
}
