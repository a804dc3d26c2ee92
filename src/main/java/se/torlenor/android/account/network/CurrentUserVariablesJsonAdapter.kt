/*
 * Reads and writes CurrentUserVariables as a JSON object with a single "apiToken" string. fromJson
 * loops over the object's keys and keeps the value whose name matches index 0. It skips every
 * other name and value, then requires the token to be present and non-null. toJson rejects a null
 * value and writes the one key.
 */
package se.torlenor.android.account.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [CurrentUserVariables]. */
@Suppress("unused")
public class CurrentUserVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentUserVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apiToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiToken")

  /**
   * 42 is 21 characters of prefix, plus 20 for the class name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CurrentUserVariables").append(')') }

  override fun fromJson(reader: JsonReader): CurrentUserVariables {
    var apiToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> apiToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiToken",
            "apiToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentUserVariables(
        apiToken = apiToken ?: throw Util.missingProperty("apiToken", "apiToken", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentUserVariables?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("apiToken")
      stringAdapter.toJson(writer, value_.apiToken)
      writer.endObject()
  }
}
