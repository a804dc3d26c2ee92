/*
 * Converts AutocompleteLocationSearchResponse to and from a JSON object with a single
 * autocompleteLocations key. The nested value is handed to Moshi's adapter for
 * LocationAutocompleteResult. fromJson reads the object key by key and skips unknown keys. It
 * fails when that key is absent or its value is null. toJson always writes exactly that one key.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutocompleteLocationSearchResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteLocationSearchResponse>() {
  /**
   * selectName returns the position of a matched name in this list, so 0 means
   * autocompleteLocations and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autocompleteLocations")

  private val locationAutocompleteResultAdapter:
      JsonAdapter<LocationAutocompleteResult> =
      moshi.adapter(LocationAutocompleteResult::class.java, emptySet(), "autocompleteLocations")

  /**
   * 56 is the exact length of the built text: 21 for the prefix, 34 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AutocompleteLocationSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): AutocompleteLocationSearchResponse {
    var autocompleteLocations: LocationAutocompleteResult? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value overwrites the earlier one.
        0 -> autocompleteLocations =
            locationAutocompleteResultAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("autocompleteLocations", "autocompleteLocations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutocompleteLocationSearchResponse(
        autocompleteLocations = autocompleteLocations ?:
            throw Util.missingProperty("autocompleteLocations", "autocompleteLocations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutocompleteLocationSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autocompleteLocations")
    locationAutocompleteResultAdapter.toJson(writer, value_.autocompleteLocations)
    writer.endObject()
  }
}
