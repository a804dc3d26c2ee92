/*
 * Converts SearchUpcomingPropertiesVariables to and from JSON for Moshi, mapping searchInput
 * through a nested adapter and both paging integers through one shared Int adapter. Reading keeps
 * each field in a nullable local so that a missing key can be told apart from a present one. The
 * object is only built after the whole JSON object has been consumed.
 */
package se.torlenor.android.upcomingproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.ListingSearchUpcomingInput

internal class SearchUpcomingPropertiesVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchUpcomingPropertiesVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searchInput",
      "limit",
      "offset")

  private val nullableListingSearchUpcomingInputAdapter:
      JsonAdapter<ListingSearchUpcomingInput?> =
      moshi.adapter<ListingSearchUpcomingInput?>(ListingSearchUpcomingInput::class.java,
      emptySet(), "searchInput")

  /**
   * One adapter serves both limit and offset, since both are non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "limit")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SearchUpcomingPropertiesVariables").append(')') }

  public override fun fromJson(reader: JsonReader): SearchUpcomingPropertiesVariables {
    var searchInput: ListingSearchUpcomingInput? = null
    // Null until the key is read, so a missing limit or offset is detectable after the loop.
    var limit: Int? = null
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchInput = nullableListingSearchUpcomingInputAdapter.fromJson(reader)
        // An explicit JSON null for limit or offset throws here instead of leaving the local null.
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        2 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset",
            "offset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // searchInput may stay null, but an absent limit or offset throws missingProperty; for
    // {"limit":20} the offset check fails.
    return SearchUpcomingPropertiesVariables(
        searchInput = searchInput,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchUpcomingPropertiesVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchInput")
    nullableListingSearchUpcomingInputAdapter.toJson(writer, value_.searchInput)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
