/*
 * Converts PriceTrend objects to and from JSON objects with Moshi, passing each field to a child
 * adapter that the Moshi instance supplies at construction. fromJson accepts the keys in any
 * order, matches them against a fixed option table and skips unknown ones, then builds the object
 * after the closing brace. toJson writes the three fields in a fixed order. Every field is
 * required and non-null in both directions, so a JSON null or a missing key raises an error that
 * names the field.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PriceTrendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceTrend>() {
  /**
   * Option indices 0, 1 and 2 follow this order and match the when branches in fromJson, so
   * reordering here means reordering there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locationName", "monthlyChange",
      "timePeriods")

  /**
   * ```
   * kotlin.String
   * ```
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java, emptySet(), "locationName"
  )

  private val listOfMonthlyChangeAdapter: JsonAdapter<List<MonthlyChange>> =
      moshi.adapter<List<MonthlyChange>>(
        Types.newParameterizedType(List::class.java, MonthlyChange::class.java), emptySet(),
        "monthlyChange"
      )

  private val listOfTimePeriodAdapter: JsonAdapter<List<TimePeriod>> =
      moshi.adapter<List<TimePeriod>>(
        Types.newParameterizedType(List::class.java, TimePeriod::class.java), emptySet(),
        "timePeriods"
      )

  /**
   * ```
   * se.torlenor.android.core.network.dtos.PriceTrend
   * ```
   */
  public override fun fromJson(reader: JsonReader): PriceTrend {
    // These nullable locals record which keys have been seen; if a key repeats in the input, the
    // later value overwrites the earlier one.
    var locationName: String? = null
    var monthlyChange: List<MonthlyChange>? = null
    var timePeriods: List<TimePeriod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            locationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationName",
                "locationName", reader)
        1 ->
            monthlyChange = listOfMonthlyChangeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("monthlyChange", "monthlyChange", reader)
        2 ->
            timePeriods = listOfTimePeriodAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timePeriods", "timePeriods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, including any nested object or array, leaves the reader at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key was absent; for example,
    // {"locationName":"X","monthlyChange":[]} fails on timePeriods.
    return PriceTrend(
        locationName = locationName ?: throw Util.missingProperty("locationName", "locationName",
            reader),
        monthlyChange = monthlyChange ?: throw Util.missingProperty("monthlyChange",
            "monthlyChange", reader),
        timePeriods = timePeriods ?: throw Util.missingProperty("timePeriods", "timePeriods", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceTrend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locationName")
    stringAdapter.toJson(writer, value_.locationName)
    writer.name("monthlyChange")
    listOfMonthlyChangeAdapter.toJson(writer, value_.monthlyChange)
    writer.name("timePeriods")
    listOfTimePeriodAdapter.toJson(writer, value_.timePeriods)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PriceTrend").append(')')
  }
}
