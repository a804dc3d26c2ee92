/*
 * Converts SearchUpcomingPropertiesResponse to and from JSON for Moshi, reading and writing its
 * single searchUpcomingListings field through a SearchListings adapter taken from the Moshi
 * instance at construction. fromJson and toJson work independently, and each hands the nested
 * value entirely to that adapter.
 */
package se.torlenor.android.upcomingproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.torlenor.android.core.network.dtos.SearchListings

internal class SearchUpcomingPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchUpcomingPropertiesResponse>() {
  /**
   * selectName returns index 0 of these options when the current key is searchUpcomingListings.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("searchUpcomingListings")

  private val nullableSearchListingsAdapter: JsonAdapter<SearchListings?> =
      moshi.adapter<SearchListings?>(SearchListings::class.java, emptySet(),
      "searchUpcomingListings")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SearchUpcomingPropertiesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SearchUpcomingPropertiesResponse {
    var searchUpcomingListings: SearchListings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key yields -1 and is skipped, so extra server fields don't fail parsing; a
      // missing key leaves the field null.
      when (reader.selectName(options)) {
        0 -> searchUpcomingListings = nullableSearchListingsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchUpcomingPropertiesResponse(
        searchUpcomingListings = searchUpcomingListings
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchUpcomingPropertiesResponse?) {
    // A null top-level value is rejected here; only the nested listings may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchUpcomingListings")
    nullableSearchListingsAdapter.toJson(writer, value_.searchUpcomingListings)
    writer.endObject()
  }
}
