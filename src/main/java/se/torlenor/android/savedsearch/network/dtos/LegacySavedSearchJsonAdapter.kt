/*
 * Reads and writes LegacySavedSearch as JSON with Moshi, handing each value to a delegate adapter
 * fetched from Moshi at construction. Reading matches each key against a fixed name table and
 * keeps its value in a nullable local. It builds the object only once the whole JSON object is
 * consumed. Writing emits the seven properties in a fixed order.
 */
package se.torlenor.android.savedsearch.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.core.network.dtos.ListingSearch

class LegacySavedSearchJsonAdapter(moshi: Moshi) : JsonAdapter<LegacySavedSearch>() {
  /**
   * A key's position in this table is the branch number selectName returns to fromJson, so
   * reordering it without renumbering the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "notifyByEmail", "notifyByPush", "numberOfNewListings", "search", "totalListings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used only for name, whose null is kept, while fromJson rejects a null result from every other
   * adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "notifyByEmail")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numberOfNewListings")

  private val listingSearchAdapter: JsonAdapter<ListingSearch> =
      moshi.adapter(ListingSearch::class.java, emptySet(), "search")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LegacySavedSearch").append(')') }

  override fun fromJson(reader: JsonReader): LegacySavedSearch {
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent. A key repeated in the input overwrites the earlier value.
    var searchId: String? = null
    var searchName: String? = null
    var notifyByEmail: Boolean? = null
    var notifyByPush: Boolean? = null
    var numberOfNewListings: Int? = null
    var search: ListingSearch? = null
    var totalListings: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once and names the key, rather than
        // being treated as absent.
        0 -> searchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        // An explicit null and a missing key both leave searchName null, which toSavedSearch later
        // turns into an empty string.
        1 -> searchName = nullableStringAdapter.fromJson(reader)
        2 -> notifyByEmail = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "notifyByEmail", "notifyByEmail", reader)
        3 -> notifyByPush = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "notifyByPush", "notifyByPush", reader)
        4 -> numberOfNewListings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "numberOfNewListings", "numberOfNewListings", reader)
        5 -> search = listingSearchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search",
            "search", reader)
        6 -> totalListings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalListings", "totalListings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key and its whole value, nested objects included, so the next
          // hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, after endObject. An object lacking totalListings is
    // therefore read to its end before the error is thrown.
    return LegacySavedSearch(
        id = searchId ?: throw Util.missingProperty("id", "id", reader),
        name = searchName,
        notifyByEmail = notifyByEmail ?: throw Util.missingProperty("notifyByEmail",
            "notifyByEmail", reader),
        notifyByPush = notifyByPush ?: throw Util.missingProperty("notifyByPush",
            "notifyByPush", reader),
        numberOfNewListings = numberOfNewListings ?:
            throw Util.missingProperty("numberOfNewListings", "numberOfNewListings", reader),
        search = search ?: throw Util.missingProperty("search", "search", reader),
        totalListings = totalListings ?: throw Util.missingProperty("totalListings",
            "totalListings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LegacySavedSearch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("notifyByEmail")
    booleanAdapter.toJson(writer, value.notifyByEmail)
    writer.name("notifyByPush")
    booleanAdapter.toJson(writer, value.notifyByPush)
    writer.name("numberOfNewListings")
    intAdapter.toJson(writer, value.numberOfNewListings)
    writer.name("search")
    listingSearchAdapter.toJson(writer, value.search)
    writer.name("totalListings")
    intAdapter.toJson(writer, value.totalListings)
    writer.endObject()
  }
}
