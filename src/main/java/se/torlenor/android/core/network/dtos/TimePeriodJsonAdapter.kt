/*
 * Converts a TimePeriod to and from a JSON object with six keys, using Float, Int and String
 * adapters fetched once from the Moshi instance at construction. fromJson matches each key by its
 * position in options and reads the value into a local nullable variable. It skips unknown keys,
 * then builds the TimePeriod from those variables. month is the only key that must be present and
 * non-null; the other five become null when absent. toJson takes a non-null value and writes all
 * six keys in a fixed order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimePeriodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimePeriod>() {
  /**
   * The order of these names sets the index selectName returns, which the when in fromJson matches
   * as 0 to 5. Reordering one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averageKtPrice",
      "averageSquareMeterPrice", "averageSquareMeterPriceInSek", "ktCount", "month",
      "squareMeterCount")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "averageKtPrice")

  /**
   * This one Int adapter is shared by averageSquareMeterPrice, ktCount and squareMeterCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "averageSquareMeterPrice")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "averageSquareMeterPriceInSek")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "month")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TimePeriod").append(')')
  }

  override fun fromJson(reader: JsonReader): TimePeriod {
    // Each field starts as null, so a key missing from the JSON leaves it null. If a key appears
    // twice in the object, the later value overwrites the earlier one.
    var averageKtPrice: Float? = null
    var averageSquareMeterPrice: Int? = null
    var averageSquareMeterPriceInSek: String? = null
    var ktCount: Int? = null
    var month: String? = null
    var squareMeterCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> averageKtPrice = nullableFloatAdapter.fromJson(reader)
        1 -> averageSquareMeterPrice = nullableIntAdapter.fromJson(reader)
        2 -> averageSquareMeterPriceInSek = nullableStringAdapter.fromJson(reader)
        3 -> ktCount = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for month throws here, while a month key that never appears is
        // caught only after the loop ends.
        4 -> month = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
            reader)
        5 -> squareMeterCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // For a name not in options, both the name and its value are consumed, so the reader
          // lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only month is checked for absence at this point; a null in any other field is passed through
    // unchanged.
    return TimePeriod(
        averageKtPrice = averageKtPrice,
        averageSquareMeterPrice = averageSquareMeterPrice,
        averageSquareMeterPriceInSek = averageSquareMeterPriceInSek,
        ktCount = ktCount,
        month = month ?: throw Util.missingProperty("month", "month", reader),
        squareMeterCount = squareMeterCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimePeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null, so the nullable fields are still handed to
    // their adapters.
    writer.beginObject()
    writer.name("averageKtPrice")
    nullableFloatAdapter.toJson(writer, value_.averageKtPrice)
    writer.name("averageSquareMeterPrice")
    nullableIntAdapter.toJson(writer, value_.averageSquareMeterPrice)
    writer.name("averageSquareMeterPriceInSek")
    nullableStringAdapter.toJson(writer, value_.averageSquareMeterPriceInSek)
    writer.name("ktCount")
    nullableIntAdapter.toJson(writer, value_.ktCount)
    writer.name("month")
    stringAdapter.toJson(writer, value_.month)
    writer.name("squareMeterCount")
    nullableIntAdapter.toJson(writer, value_.squareMeterCount)
    writer.endObject()
  }
}
