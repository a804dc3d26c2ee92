/*
 * Converts SearchPropertiesVariables to and from a JSON object with seven keys. It matches key
 * names on read with one JsonReader.Options table and handles each field with a child adapter
 * obtained from Moshi for that field's type. fromJson first collects each value into a nullable
 * local and builds the object only after the whole JSON object has been read, so a missing
 * required key is reported at the end. toJson writes all seven keys in a fixed order.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.FormattingHighlightOptions
import se.torlenor.android.domain.dtos.ListingSearchInput

class SearchPropertiesVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPropertiesVariables>() {

  /**
   * selectName returns the position of the matched name in this list, so the branches 0 to 6 in
   * fromJson depend on this exact order.
   */
  val options: JsonReader.Options =
      JsonReader.Options.of("searchInput", "limit", "offset", "sort",
      "formattingHighlightOptions", "withBrokerTips", "withTopListing")

  val searchInputAdapter: JsonAdapter<ListingSearchInput> =
      moshi.adapter(ListingSearchInput::class.java, emptySet(), "searchInput")

  /**
   * This adapter is shared by limit and offset, and booleanAdapter is shared in the same way by
   * both flags.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sort")

  val formattingHighlightOptionsAdapter: JsonAdapter<FormattingHighlightOptions> =
      moshi.adapter(FormattingHighlightOptions::class.java, emptySet(),
      "formattingHighlightOptions")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "withBrokerTips")

  override fun fromJson(reader: JsonReader): SearchPropertiesVariables {
    var searchInput: ListingSearchInput? = null
    var limit: Int? = null
    var offset: Int? = null
    var sort: String? = null
    var formattingHighlightOptions: FormattingHighlightOptions? = null
    var withBrokerTips: Boolean? = null
    var withTopListing: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present with a JSON null is rejected at once for limit, offset and the two
      // flags, while the other three keys accept null. If a key is repeated, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> searchInput = searchInputAdapter.fromJson(reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        2 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)
        3 -> sort = stringAdapter.fromJson(reader)
        4 -> formattingHighlightOptions =
            formattingHighlightOptionsAdapter.fromJson(reader)
        5 -> withBrokerTips = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("withBrokerTips", "withBrokerTips", reader)
        6 -> withTopListing = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("withTopListing", "withTopListing", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"limit":20,"offset":0,"withBrokerTips":true,"withTopListing":false} gives null
    // searchInput, sort and formattingHighlightOptions. Dropping "offset" from that input throws
    // missingProperty here instead.
    return SearchPropertiesVariables(
        searchInput = searchInput,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        sort = sort,
        formattingHighlightOptions = formattingHighlightOptions,
        withBrokerTips = withBrokerTips ?: throw Util.missingProperty("withBrokerTips",
            "withBrokerTips", reader),
        withTopListing = withTopListing ?: throw Util.missingProperty("withTopListing",
            "withTopListing", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchPropertiesVariables?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, in the same order as options.
    writer.beginObject()
    writer.name("searchInput")
    searchInputAdapter.toJson(writer, value.searchInput)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value.offset)
    writer.name("sort")
    stringAdapter.toJson(writer, value.sort)
    writer.name("formattingHighlightOptions")
    formattingHighlightOptionsAdapter.toJson(writer, value.formattingHighlightOptions)
    writer.name("withBrokerTips")
    booleanAdapter.toJson(writer, value.withBrokerTips)
    writer.name("withTopListing")
    booleanAdapter.toJson(writer, value.withTopListing)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the built string: 21 characters for the prefix, 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SearchPropertiesVariables")
      append(')')
    }
}
