/*
 * Maps LocationAutocompleteHit to and from a JSON object with location, fullName and
 * parentFullName keys. Moshi supplies the adapter for Location, while one String adapter serves
 * both name fields. fromJson fills three nullable locals in whatever order the keys arrive. It
 * throws if any key is null or absent. toJson writes the keys in declared order.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import se.torlenor.android.domain.dtos.Location

class LocationAutocompleteHitJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationAutocompleteHit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location", "fullName",
      "parentFullName")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  /**
   * Shared by fullName and parentFullName, since both are plain Strings with no qualifier
   * annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LocationAutocompleteHit").append(')') }

  override fun fromJson(reader: JsonReader): LocationAutocompleteHit {
    var location: Location? = null
    var fullName: String? = null
    var parentFullName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> location = locationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("location", "location", reader)
        1 -> fullName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fullName", "fullName", reader)
        2 -> parentFullName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("parentFullName", "parentFullName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only location and fullName reaches here with parentFullName still
    // null and throws for it.
    return LocationAutocompleteHit(
        location = location ?: throw Util.missingProperty("location", "location", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
        parentFullName = parentFullName ?: throw Util.missingProperty("parentFullName",
            "parentFullName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationAutocompleteHit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("parentFullName")
    stringAdapter.toJson(writer, value_.parentFullName)
    writer.endObject()
  }
}
