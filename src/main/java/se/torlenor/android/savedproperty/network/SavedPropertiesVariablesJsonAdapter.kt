/*
 * Converts SavedPropertiesVariables to and from a JSON object with sort, limit and offset. Reading
 * accepts a null or missing sort and offset, but fails when limit is null or missing; unknown
 * names are skipped. Writing names all three fields. Whether a null sort or offset comes out as a
 * JSON null or is dropped depends on the writer's serializeNulls setting.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedPropertiesVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<SavedPropertiesVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sort", "limit", "offset")

  private val sortAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "sort")

  private val limitAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "limit")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts null, unlike the
   * primitive int adapter used for limit.
   */
  private val offsetAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "offset")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SavedPropertiesVariables").append(')')
  }

  override fun fromJson(reader: JsonReader): SavedPropertiesVariables {
    var sort: String? = null
    var limit: Int? = null
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for sort is kept as null rather than rejected.
          sort = sortAdapter.fromJson(reader)
        }
        1 -> {
          limit = limitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
        }
        2 -> {
          offset = offsetAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"limit": 20} gives sort = null, limit = 20, offset = null, while {"sort": "x"}
    // throws because limit is missing.
    return SavedPropertiesVariables(
        sort = sort,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedPropertiesVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort")
    sortAdapter.toJson(writer, value_.sort)
    writer.name("limit")
    limitAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    offsetAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
