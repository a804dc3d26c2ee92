/*
 * Reads and writes a count search response as a JSON object with forSale, upcoming and sold keys,
 * handing each value to one shared result adapter. Reading leaves any absent key as null and skips
 * unknown keys. Writing emits all three names in fixed order.
 */
package se.torlenor.android.root.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountSearchResponse>() {
  /**
   * The key order fixes the indices selectName returns below: 0 is forSale, 1 is upcoming and 2 is
   * sold.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forSale", "upcoming", "sold")

  /**
   * One adapter serves all three fields because they share the result type.
   */
  private val resultAdapter: JsonAdapter<CountSearchResult?> =
      moshi.adapter(CountSearchResult::class.java, emptySet(), "forSale")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CountSearchResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CountSearchResponse {
    var forSale: CountSearchResult? = null
    var upcoming: CountSearchResult? = null
    var sold: CountSearchResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1; for example, an extra "rented" key is skipped along with
      // its whole value, so extra fields in the reply don't fail parsing.
      when (reader.selectName(options)) {
        0 -> forSale = resultAdapter.fromJson(reader)
        1 -> upcoming = resultAdapter.fromJson(reader)
        2 -> sold = resultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountSearchResponse(
        forSale = forSale,
        upcoming = upcoming,
        sold = sold)
  }

  override fun toJson(writer: JsonWriter, value: CountSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forSale")
    resultAdapter.toJson(writer, value.forSale)
    writer.name("upcoming")
    resultAdapter.toJson(writer, value.upcoming)
    writer.name("sold")
    resultAdapter.toJson(writer, value.sold)
    writer.endObject()
  }
}
