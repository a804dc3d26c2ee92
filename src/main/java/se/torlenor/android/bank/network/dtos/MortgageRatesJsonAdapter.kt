/*
 * Reads and writes MortgageRates as a JSON object whose keys start, end and percentage all go
 * through one Moshi Double adapter. Reading loops over the keys, matches each by its index in
 * options, keeps it in a nullable local and skips unknown keys. All three are checked for presence
 * only after the object closes. Writing emits the three keys in a fixed order.
 */
package se.torlenor.android.bank.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MortgageRatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MortgageRates>() {
  /**
   * selectName returns 0, 1 or 2 in this order, so reordering these names must go with the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "percentage")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "start")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MortgageRates").append(')') }

  override fun fromJson(reader: JsonReader): MortgageRates {
    reader.beginObject()
    var start: Double? = null
    var end: Double? = null
    var percentage: Double? = null
    while (reader.hasNext()) {
      // A JSON null throws at once, so a key present as null fails differently from an absent key,
      // and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          start = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start",
              reader)
        }
        1 -> {
          end = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
        }
        2 -> {
          percentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
              "percentage", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"start":0,"end":50} gets this far and then throws the missing percentage
    // error.
    return MortgageRates(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MortgageRates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    doubleAdapter.toJson(writer, value_.start)
    writer.name("end")
    doubleAdapter.toJson(writer, value_.end)
    writer.name("percentage")
    doubleAdapter.toJson(writer, value_.percentage)
    writer.endObject()
  }
}
