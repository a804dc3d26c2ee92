/*
 * Converts a Recommendation to and from a JSON object with string fields title, subtitle, sort and
 * trackingIdentifier and a nested ListingSearch under search. Reading walks the keys once and
 * matches each by index against a prebuilt options table. It keeps the last value seen per field
 * and builds the Recommendation only after the object is fully consumed, so keys may come in any
 * order. Writing emits the same five names in a fixed order through the same delegate adapters.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<Recommendation>() {
  /**
   * The order of names here fixes the indices 0 to 4 that selectName returns, so reordering it
   * without changing the when branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "subtitle", "search", "sort", "trackingIdentifier")

  /**
   * This one String adapter is shared by all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listingSearchAdapter: JsonAdapter<ListingSearch> =
      moshi.adapter(ListingSearch::class.java, emptySet(), "search")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Recommendation").append(')') }

  override fun fromJson(reader: JsonReader): Recommendation {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    var search: ListingSearch? = null
    var sort: String? = null
    var trackingIdentifier: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here instead of leaving the field unset, and a
        // repeated key overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> search = listingSearchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search",
            "search", reader)
        3 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
            reader)
        4 -> trackingIdentifier = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("trackingIdentifier", "trackingIdentifier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards nested objects or arrays, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which fails here as a missing property
    // rather than as an unexpected null.
    return Recommendation(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        search = search ?: throw Util.missingProperty("search", "search", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        trackingIdentifier = trackingIdentifier ?: throw
            Util.missingProperty("trackingIdentifier", "trackingIdentifier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Recommendation?) {
    // Null is refused rather than written as JSON null, and callers needing that go through
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("search")
    listingSearchAdapter.toJson(writer, value_.search)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.name("trackingIdentifier")
    stringAdapter.toJson(writer, value_.trackingIdentifier)
    writer.endObject()
  }
}
