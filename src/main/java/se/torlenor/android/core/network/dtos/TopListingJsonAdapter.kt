/*
 * Converts a TopListing to and from a JSON object with the keys id and listing. The nested listing
 * object is read and written by whatever PropertyListing adapter the Moshi instance returns at
 * construction. Both keys are required: fromJson throws if either one is explicitly null or never
 * appears. Unknown keys are skipped. toJson writes id before listing.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopListingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopListing>() {
  /**
   * Index 0 is id and index 1 is listing, matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "listing")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val propertyListingAdapter: JsonAdapter<PropertyListing> =
      moshi.adapter(PropertyListing::class.java, emptySet(), "listing")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopListing").append(')')
  }

  override fun fromJson(reader: JsonReader): TopListing {
    var id: String? = null
    var listing: PropertyListing? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once, even though the field variable itself is nullable; that
        // variable only tracks whether the key was seen.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> listing = propertyListingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "listing", "listing", reader)
        -1 -> {
          // Skipping both the name and the value keeps the reader aligned, so extra keys from the
          // server do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, and missingProperty then throws, naming
    // that key.
    return TopListing(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        listing = listing ?: throw Util.missingProperty("listing", "listing", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopListing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("listing")
    propertyListingAdapter.toJson(writer, value_.listing)
    writer.endObject()
  }
}
