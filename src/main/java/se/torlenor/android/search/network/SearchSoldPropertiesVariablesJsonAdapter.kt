/*
 * Converts SearchSoldPropertiesVariables to and from JSON with Moshi, handing each field to an
 * adapter taken from the Moshi instance at construction. fromJson reads keys in any order into
 * local nullable holders, then builds the value and rejects required fields that never appeared.
 * toJson writes all five keys in a fixed order.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.ListingSearchInput

public class SearchSoldPropertiesVariablesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchSoldPropertiesVariables>() {
  /**
   * selectName returns the position of a matched key in this list (0 for searchInput through 4 for
   * withOverview), so the when branches in fromJson depend on this order. Reordering the list
   * would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchInput", "limit", "offset",
      "sort", "withOverview")

  private val nullableListingSearchInputAdapter: JsonAdapter<ListingSearchInput?> =
      moshi.adapter(ListingSearchInput::class.java, emptySet(), "searchInput")

  /**
   * The one Int adapter serves both limit and offset.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sort")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "withOverview")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SearchSoldPropertiesVariables").append(')') }

  override fun fromJson(reader: JsonReader): SearchSoldPropertiesVariables {
    var searchInput: ListingSearchInput? = null
    // Every holder starts null so that a key never seen can be detected after the loop.
    var limit: Int? = null
    var offset: Int? = null
    var sort: String? = null
    var withOverview: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> searchInput = nullableListingSearchInputAdapter.fromJson(reader)
        // An explicit JSON null for limit, offset or withOverview throws at once, while
        // searchInput and sort accept null.
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        2 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)
        3 -> sort = stringAdapter.fromJson(reader)
        4 -> withOverview = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "withOverview", "withOverview", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw here. For example, {"limit":10,"offset":0} fails on
    // withOverview, while searchInput and sort quietly stay null.
    return SearchSoldPropertiesVariables(
        searchInput = searchInput,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        sort = sort,
        withOverview = withOverview ?: throw Util.missingProperty("withOverview", "withOverview",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchSoldPropertiesVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written even for null fields, so whether a null searchInput or sort appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("searchInput")
    nullableListingSearchInputAdapter.toJson(writer, value_.searchInput)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.name("withOverview")
    booleanAdapter.toJson(writer, value_.withOverview)
    writer.endObject()
  }
}
