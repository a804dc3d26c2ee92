/*
 * Reads and writes SearchSoldPropertiesResponse as a JSON object whose single key,
 * searchSoldListings, is handled by a SearchSoldListings adapter obtained from Moshi. fromJson
 * skips any other keys and fails if that key is absent or explicitly null. toJson refuses a null
 * response and writes only that one key.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.core.network.dtos.SearchSoldListings

class SearchSoldPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSoldPropertiesResponse>() {

  val options: JsonReader.Options = JsonReader.Options.of("searchSoldListings")

  val searchSoldListingsAdapter: JsonAdapter<SearchSoldListings> =
      moshi.adapter(SearchSoldListings::class.java, emptySet(), "searchSoldListings")

  override fun fromJson(reader: JsonReader): SearchSoldPropertiesResponse {
    var searchSoldListings: SearchSoldListings? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is searchSoldListings, the only name in options, and any unrecognized key gives
      // -1.
      when (reader.selectName(options)) {
        0 -> searchSoldListings = searchSoldListingsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("searchSoldListings", "searchSoldListings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an object such as {"other":1} is read completely before
    // missingProperty is thrown.
    return SearchSoldPropertiesResponse(
        searchSoldListings = searchSoldListings
            ?: throw Util.missingProperty("searchSoldListings", "searchSoldListings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchSoldPropertiesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchSoldListings")
    searchSoldListingsAdapter.toJson(writer, value.searchSoldListings)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the built string: 21 for the prefix, 28 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SearchSoldPropertiesResponse")
      append(')')
    }
}
