/*
 * Converts LegacySavedSearchesResult to and from a JSON object with the four keys limit, offset,
 * savedSearches and total, using Moshi. Reading matches each key against the options table by
 * index and stores the value in a nullable local. The result is built only after the object closes
 * and all four keys have been seen. Writing emits the same four keys in a fixed order. One Int
 * adapter is shared by the three integer fields.
 */
package se.torlenor.android.savedsearch.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LegacySavedSearchesResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacySavedSearchesResult>() {

  /**
   * The order of these names sets the indices 0 to 3 that fromJson's branches rely on, so
   * reordering them would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "offset", "savedSearches",
      "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  private val savedSearchesAdapter: JsonAdapter<List<LegacySavedSearch>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegacySavedSearch::class.java),
      emptySet(), "savedSearches")

  override fun toString(): String {
    val builder = StringBuilder(47)
        .append("GeneratedJsonAdapter(").append("LegacySavedSearchesResult").append(')')
    return builder.toString()
  }

  /**
   * A key present with a JSON null fails at once with unexpectedNull, while an absent key fails
   * with missingProperty after endObject. If a key repeats, the later value overwrites the earlier
   * one. For example, {"limit":10,"offset":0,"total":3} has no savedSearches and throws
   * missingProperty for it.
   */
  override fun fromJson(reader: JsonReader): LegacySavedSearchesResult {
    reader.beginObject()
    var limit: Int? = null
    var offset: Int? = null
    var savedSearches: List<LegacySavedSearch>? = null
    var total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }
        1 -> {
          offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
              reader)
        }
        2 -> {
          savedSearches = savedSearchesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedSearches",
              "savedSearches", reader)
        }
        3 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis fires only for a key never read, because the null case was already rejected
    // inside the loop.
    return LegacySavedSearchesResult(
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        savedSearches = savedSearches ?: throw Util.missingProperty("savedSearches", "savedSearches",
            reader),
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null, and all four keys are always
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: LegacySavedSearchesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("savedSearches")
    savedSearchesAdapter.toJson(writer, value_.savedSearches)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
