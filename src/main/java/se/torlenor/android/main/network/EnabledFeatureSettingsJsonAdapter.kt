/*
 * Converts EnabledFeatureSettings to and from JSON with Moshi. It reads only the enabledFeatures
 * key, as a list of strings, and skips any other key. It throws when that key is null or absent,
 * so a parsed object always has a list, though that list may be empty. toJson writes that single
 * key.
 */
package se.torlenor.android.main.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class EnabledFeatureSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnabledFeatureSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabledFeatures")

  /**
   * Builds the parameterized List<String> type so Moshi returns a list adapter that parses each
   * element as a string.
   */
  private val enabledFeaturesAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "enabledFeatures")

  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("EnabledFeatureSettings").append(')') }

  public override fun fromJson(reader: JsonReader): EnabledFeatureSettings {
    var enabledFeatures: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means enabledFeatures, and -1 is any name not in options.
      when (reader.selectName(options)) {
        // An explicit null throws right away, and a repeated key overwrites the earlier list.
        0 -> enabledFeatures = enabledFeaturesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("enabledFeatures", "enabledFeatures", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key was never seen, which ends in a missing-property error.
    return EnabledFeatureSettings(
        enabledFeatures = enabledFeatures ?: throw Util.missingProperty("enabledFeatures",
         "enabledFeatures", reader)
    )
  }

  /**
   * A null value throws rather than writing null. Use nullSafe() for nullable output.
   */
  public override fun toJson(writer: JsonWriter, value_: EnabledFeatureSettings?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabledFeatures")
    enabledFeaturesAdapter.toJson(writer, value_.enabledFeatures)
    writer.endObject()
  }
}
