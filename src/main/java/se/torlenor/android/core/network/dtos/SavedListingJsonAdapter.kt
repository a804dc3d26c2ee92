/*
 * Reads and writes a SavedListing as a JSON object with a nested listing, which is delegated to
 * the PropertyListing adapter, and a numeric savedAt. Keys may come in any order and unknown keys
 * are skipped. A JSON null for either field throws at once, while an absent field throws only
 * after the object ends.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedListingJsonAdapter(moshi: Moshi) : JsonAdapter<SavedListing>() {
  /**
   * Index 0 maps to listing and 1 to savedAt in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listing", "savedAt")

  private val propertyListingAdapter: JsonAdapter<PropertyListing> =
      moshi.adapter(PropertyListing::class.java, emptySet(), "listing")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "savedAt")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SavedListing").append(')') }

  override fun fromJson(reader: JsonReader): SavedListing {
    reader.beginObject()
    var listing: PropertyListing? = null
    var savedAt: Double? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listing = propertyListingAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("listing", "listing", reader)
        // A JSON null here throws because savedAt cannot be null, while 0.0 is accepted like any
        // other number.
        1 -> savedAt = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("savedAt", "savedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavedListing(
        listing = listing ?: throw Util.missingProperty("listing", "listing", reader),
        savedAt = savedAt ?: throw Util.missingProperty("savedAt", "savedAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedListing?) {
    // The check runs before beginObject, so on null input the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listing")
    propertyListingAdapter.toJson(writer, value_.listing)
    writer.name("savedAt")
    doubleAdapter.toJson(writer, value_.savedAt)
    writer.endObject()
  }
}
