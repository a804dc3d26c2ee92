/*
 * Reads and writes AutocompleteLocationSearchVariables as a JSON object with query and limit keys.
 * fromJson collects each key into a nullable local and skips unknown keys. It builds the object
 * only once both keys were seen, and a null value or a missing key throws. toJson writes query
 * before limit.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutocompleteLocationSearchVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteLocationSearchVariables>() {
  /**
   * Index 0 selects query and 1 selects limit in the when below; -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  /**
   * 57 matches the built text: 21 for the prefix, 35 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AutocompleteLocationSearchVariables").append(')') }

  override fun fromJson(reader: JsonReader): AutocompleteLocationSearchVariables {
    var query: String? = null
    var limit: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence is kept.
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("query", "query", reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutocompleteLocationSearchVariables(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutocompleteLocationSearchVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
