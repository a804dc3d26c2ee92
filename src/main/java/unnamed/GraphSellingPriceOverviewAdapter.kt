/*
 * Converts a selling-price overview between JSON and GraphSellingPriceOverview. fromJson stores
 * each known field in a nullable local as its name appears, in whatever order the response uses,
 * then builds the object and fails through missingField for required fields that never arrived.
 * toJson writes the same seven names back. Nested values go through HousingFormGroupAdapter and
 * PriceOverviewTimeSeriesAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * `selectName` returns a position in `RESPONSE_NAMES`, so the `when` branches depend on the list's
 * order. Reordering the names without renumbering the branches would store values in the wrong
 * fields.
 */
public object GraphSellingPriceOverviewAdapter : Adapter<GraphSellingPriceOverview> {
    /**
     * Seven names at indexes 0 to 6, each matched by one branch below; for example "medianPrice"
     * is index 3, so its value goes into medianPrice_.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "averageSquareMeterPrice", "housingFormGroup", "medianPrice", "priceRange", "sellingPriceCount", "timeSeries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSellingPriceOverview {
      // Each local stays null until its name is read, which lets the constructor call below tell
      // an absent required field apart.
      var typename_ : String? = null
      var averageSquareMeterPrice: String? = null
      var housingFormGroup: se.torlenor.android.apollo.type.HousingFormGroup? = null
      var medianPrice_ : String? = null
      var priceRange: String? = null
      var sellingPriceCount: String? = null
      var timeSeries: GraphSellingPriceOverview.TimeSeries? = null
      // The loop ends once `selectName` gives an index that no branch handles.
      while(true) {
        // If a name appears twice in the object, it is read again and the later value overwrites
        // the earlier one.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null here and stores it as null.
          1 -> averageSquareMeterPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> housingFormGroup = HousingFormGroupAdapter.fromJson(reader, customScalarAdapters)
          3 -> medianPrice_ = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> priceRange = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sellingPriceCount = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the time-series adapter can rewind within it,
          // and nullable() lets a JSON null through as null.
          6 -> timeSeries = PriceOverviewTimeSeriesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only `averageSquareMeterPrice` and `timeSeries` may be absent. Any other missing field
      // fails through `missingField` instead of producing a partial object.
      return GraphSellingPriceOverview(
        __typename = typename_ ?: missingField(reader, "__typename"),
        averageSquareMeterPrice = averageSquareMeterPrice,
        housingFormGroup = housingFormGroup ?: missingField(reader, "housingFormGroup"),
        medianPrice = medianPrice_ ?: missingField(reader, "medianPrice"),
        priceRange = priceRange ?: missingField(reader, "priceRange"),
        sellingPriceCount = sellingPriceCount ?: missingField(reader, "sellingPriceCount"),
        timeSeries = timeSeries
      )
    }

    /**
     * Every field is written, nulls included, in the same order as `RESPONSE_NAMES`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSellingPriceOverview) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("averageSquareMeterPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.averageSquareMeterPrice)

      writer.name("housingFormGroup")
      HousingFormGroupAdapter.toJson(writer, customScalarAdapters, value.housingFormGroup)

      writer.name("medianPrice")
      StringAdapter.toJson(writer, customScalarAdapters, value.medianPrice)

      writer.name("priceRange")
      StringAdapter.toJson(writer, customScalarAdapters, value.priceRange)

      writer.name("sellingPriceCount")
      StringAdapter.toJson(writer, customScalarAdapters, value.sellingPriceCount)

      // This uses the same wrapped adapter as fromJson, so a null timeSeries is written as JSON
      // null.
      writer.name("timeSeries")
      PriceOverviewTimeSeriesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.timeSeries)
    }
  }
