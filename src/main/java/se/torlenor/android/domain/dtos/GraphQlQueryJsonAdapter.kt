/*
 * Converts GraphQlQuery<T> to and from a JSON object holding query and variables. The String
 * adapter handles query. A second adapter handles variables; it is looked up from Moshi for the
 * single type argument given at construction. T's JSON shape is therefore whatever that adapter
 * produces.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

internal class GraphQlQueryJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<GraphQlQuery<T>>() {
  /**
   * Only one type argument is accepted. For example, an array of two types fails here with a
   * message reporting 2.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  /**
   * Kotlin runs initializers in textual order, so this line runs after the init check. An empty
   * types array therefore fails the require instead of indexing out of range.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "variables")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("GraphQlQuery").append(')') }

  override fun fromJson(reader: JsonReader): GraphQlQuery<T> {
    var query: String? = null
    var variables: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        // A JSON null for variables is rejected even if T is nullable, so variables must be a
        // non-null JSON value.
        1 -> variables = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables",
            "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GraphQlQuery<T>(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: GraphQlQuery<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value.query)
    writer.name("variables")
    tNullableAnyAdapter.toJson(writer, value.variables)
    writer.endObject()
  }
}
