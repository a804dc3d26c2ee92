/*
 * Parses and writes Compatibility JSON in which status and message are both optional. A missing
 * key or a JSON null leaves the field null, and unknown keys are skipped. One String adapter
 * serves both fields.
 */
package se.torlenor.android.checkversion.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompatibilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Compatibility>() {
  /**
   * Index 0 is status, 1 is message, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Compatibility").append(')')
  }

  override fun fromJson(reader: JsonReader): Compatibility {
    var status: String? = null
    var message: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // There is no null check because both constructor parameters accept null, and a repeated
          // key keeps its last value.
          status = stringAdapter.fromJson(reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Compatibility(
        status = status,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: Compatibility?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, even when the value passed to the adapter is null.
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
