/*
 * Converts PropertyListingResponse to and from a JSON object that holds one required listing key,
 * whose value goes through the PropertyListing adapter taken from Moshi. fromJson skips any other
 * keys and fails if listing is null or absent. toJson rejects a null response and writes only the
 * listing key.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PropertyListingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyListingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listing")

  /**
   * ```
   * se.torlenor.android.core.network.dtos.PropertyListing
   * ```
   */
  private val propertyListingAdapter: JsonAdapter<PropertyListing> =
      moshi.adapter<PropertyListing>(PropertyListing::class.java, emptySet(), "listing")

  /**
   * ```
   * se.torlenor.android.core.network.dtos.PropertyListingResponse
   * ```
   */
  public override fun fromJson(reader: JsonReader): PropertyListingResponse {
    var listing: PropertyListing? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The child adapter reads the entire nested listing object before the loop checks for the
        // next key.
        0 ->
            listing = propertyListingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listing",
                "listing", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the input {"other":1}, the loop only skips, listing stays null and missingProperty is
    // thrown.
    return PropertyListingResponse(
        listing = listing ?: throw Util.missingProperty("listing", "listing", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PropertyListingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listing")
    propertyListingAdapter.toJson(writer, value_.listing)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PropertyListingResponse").append(')')
  }
}
