/*
 * Converts BankCalculators to and from JSON with Moshi by mapping the "calculators" key to banks
 * and passing the list itself to Moshi's adapter for List<Bank>. Reading walks the object once,
 * keeps the last value seen for that key and skips every other key. Writing emits exactly that one
 * key.
 */
package se.torlenor.android.bank.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import se.torlenor.android.core.network.dtos.Bank

class BankCalculatorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankCalculators>() {
  /**
   * Index 0 from selectName means the "calculators" key, and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calculators")

  private val banksAdapter: JsonAdapter<List<Bank>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bank::class.java), emptySet(),
      "banks")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BankCalculators").append(')') }

  override fun fromJson(reader: JsonReader): BankCalculators {
    reader.beginObject()
    var banks: List<Bank>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          banks = banksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banks",
              "calculators", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here instead of defaulting to an empty list, while a JSON null has
    // already thrown while reading.
    return BankCalculators(
        banks = banks ?: throw Util.missingProperty("banks", "calculators", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankCalculators?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calculators")
    banksAdapter.toJson(writer, value_.banks)
    writer.endObject()
  }
}
