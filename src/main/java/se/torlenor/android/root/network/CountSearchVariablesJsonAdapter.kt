/*
 * Reads and writes the count query variables as a JSON object with searchInput and
 * upcomingSearchInput keys, each handled by its own adapter from Moshi. Both values are required:
 * reading fails on a JSON null for either key and on either key being absent, while unknown keys
 * are skipped. Writing emits both keys in fixed order.
 */
package se.torlenor.android.root.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.ListingSearchInput
import se.torlenor.android.domain.dtos.ListingSearchUpcomingInput

class CountSearchVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountSearchVariables>() {
  /**
   * Index 0 is searchInput and index 1 is upcomingSearchInput, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchInput",
      "upcomingSearchInput")

  private val searchInputAdapter: JsonAdapter<ListingSearchInput> =
      moshi.adapter(ListingSearchInput::class.java, emptySet(), "searchInput")

  private val upcomingSearchInputAdapter: JsonAdapter<ListingSearchUpcomingInput> =
      moshi.adapter(ListingSearchUpcomingInput::class.java, emptySet(), "upcomingSearchInput")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CountSearchVariables").append(')')
    }

  override fun fromJson(reader: JsonReader): CountSearchVariables {
    var searchInput: ListingSearchInput? = null
    var upcomingSearchInput: ListingSearchUpcomingInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, at the moment the key is read.
        0 -> searchInput = searchInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchInput",
            "searchInput", reader)
        1 -> upcomingSearchInput = upcomingSearchInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "upcomingSearchInput", "upcomingSearchInput", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local variable null and triggers the missing-property error; for
    // example, an object holding only searchInput fails on upcomingSearchInput.
    return CountSearchVariables(
        searchInput = searchInput ?: throw Util.missingProperty("searchInput", "searchInput",
            reader),
        upcomingSearchInput = upcomingSearchInput ?: throw Util.missingProperty("upcomingSearchInput", "upcomingSearchInput", reader)
        )
  }

  /**
   * Null input throws rather than writing a JSON null; a nullSafe wrapper is needed for that.
   */
  override fun toJson(writer: JsonWriter, value: CountSearchVariables?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchInput")
    searchInputAdapter.toJson(writer, value.searchInput)
    writer.name("upcomingSearchInput")
    upcomingSearchInputAdapter.toJson(writer, value.upcomingSearchInput)
    writer.endObject()
  }
}
