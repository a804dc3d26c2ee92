/*
 * Converts EnabledFeatureResponse to and from JSON with Moshi, handing the nested
 * applicationSettings object to the EnabledFeatureSettings adapter that Moshi supplies. fromJson
 * walks the object's keys, keeps only applicationSettings and skips all others. toJson writes that
 * one key.
 */
package se.torlenor.android.main.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class EnabledFeatureResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnabledFeatureResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applicationSettings")

  private val settingsAdapter: JsonAdapter<EnabledFeatureSettings> =
      moshi.adapter<EnabledFeatureSettings>(EnabledFeatureSettings::class.java, emptySet(),
      "applicationSettings")

  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("EnabledFeatureResponse").append(')') }

  public override fun fromJson(reader: JsonReader): EnabledFeatureResponse {
    var settings: EnabledFeatureSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for applicationSettings, its index in options, and -1 for any other
      // name.
      when (reader.selectName(options)) {
        // A JSON null here throws at once. A repeated key replaces the earlier value.
        0 -> settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationSettings",
            "applicationSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, settings is still null and a missing-property error is thrown, so
    // a returned object always has settings.
    return EnabledFeatureResponse(
        applicationSettings = settings ?: throw Util.missingProperty("applicationSettings", "applicationSettings",
            reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null. Callers wanting null output must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: EnabledFeatureResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationSettings")
    settingsAdapter.toJson(writer, value_.applicationSettings)
    writer.endObject()
  }
}
