/*
 * Converts CheckVersionResponse to and from a JSON object with one required key,
 * applicationSettings. The value of that key goes to the adapter Moshi supplies for
 * ApplicationSettings. A parse walks down the nested objects, and any failure deeper in the chain
 * propagates out of fromJson.
 */
package se.torlenor.android.checkversion.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckVersionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckVersionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applicationSettings")

  private val applicationSettingsAdapter: JsonAdapter<ApplicationSettings> =
      moshi.adapter(ApplicationSettings::class.java, emptySet(), "applicationSettings")

  /**
   * Capacity 42 is the exact length of the built text: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckVersionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckVersionResponse {
    var applicationSettings: ApplicationSettings? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once, unlike a missing key, which is reported after the
          // object ends.
          applicationSettings = applicationSettingsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("applicationSettings", "applicationSettings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckVersionResponse(
        applicationSettings = applicationSettings ?: throw Util.missingProperty("applicationSettings",
            "applicationSettings", reader)      )
  }

  override fun toJson(writer: JsonWriter, value_: CheckVersionResponse?) {
    // Null input is rejected, and callers that need null output must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationSettings")
    applicationSettingsAdapter.toJson(writer, value_.applicationSettings)
    writer.endObject()
  }
}
