/*
 * Reads and writes GraphQlQueryWithoutVariables as a JSON object with a single string field,
 * query. fromJson scans every key, keeps query, skips the rest and then builds the object. toJson
 * writes exactly that one field.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GraphQlQueryWithoutVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GraphQlQueryWithoutVariables>() {
  /**
   * Only "query" is known, so selectName returns 0 for it and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("GraphQlQueryWithoutVariables").append(')' ) }

  override fun fromJson(reader: JsonReader): GraphQlQueryWithoutVariables {
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or it would be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GraphQlQueryWithoutVariables(
        query = query ?: throw Util.missingProperty("query", "query", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: GraphQlQueryWithoutVariables?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.endObject()
  }
}
