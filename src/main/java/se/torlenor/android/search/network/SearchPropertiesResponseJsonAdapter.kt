/*
 * Reads and writes SearchPropertiesResponse as a JSON object with one optional searchListings
 * field, delegating to a SearchListings adapter obtained from the Moshi instance at construction.
 * Unknown names are skipped together with their values. A missing or null searchListings gives a
 * response holding null rather than an error.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.torlenor.android.core.network.dtos.SearchListings

internal class SearchPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchListings")

  private val searchListingsAdapter: JsonAdapter<SearchListings> =
      moshi.adapter(SearchListings::class.java, emptySet(), "searchListings")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SearchPropertiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): SearchPropertiesResponse {
    var searchListings: SearchListings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null is kept as the field's value.
        0 -> searchListings = searchListingsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because skipping only the name would leave its value as the
          // next token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchPropertiesResponse(
        searchListings = searchListings
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchPropertiesResponse?) {
    if (value_ == null) {
      // Only the response itself must be non-null; a null searchListings is passed on to the
      // writer.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchListings")
    searchListingsAdapter.toJson(writer, value_.searchListings)
    writer.endObject()
  }
}
