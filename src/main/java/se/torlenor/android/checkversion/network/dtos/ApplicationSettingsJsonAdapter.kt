/*
 * Reads and writes ApplicationSettings as a JSON object with one required key, compatibility,
 * whose value goes to the Compatibility adapter taken from the Moshi instance. Reading fails if
 * that key is absent or null, and writing always emits it.
 */
package se.torlenor.android.checkversion.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApplicationSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationSettings>() {
  /**
   * selectName returns 0 for compatibility and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compatibility")

  private val compatibilityAdapter: JsonAdapter<Compatibility> =
      moshi.adapter(Compatibility::class.java, emptySet(), "compatibility")

  /**
   * Capacity 41 is the exact length of the built text: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApplicationSettings").append(')')
  }

  override fun fromJson(reader: JsonReader): ApplicationSettings {
    var compatibility: Compatibility? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last one wins.
          compatibility = compatibilityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("compatibility", "compatibility", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, so the whole object is consumed before the
    // error is raised.
    return ApplicationSettings(
        compatibility = compatibility ?: throw Util.missingProperty("compatibility", "compatibility",
            reader)      )
  }

  override fun toJson(writer: JsonWriter, value_: ApplicationSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compatibility")
    compatibilityAdapter.toJson(writer, value_.compatibility)
    writer.endObject()
  }
}
