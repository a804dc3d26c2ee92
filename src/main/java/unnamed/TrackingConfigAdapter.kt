/*
 * Converts the ApplicationSettings object of AndroidTrackingSettingsQuery between JSON and its
 * Kotlin type. fromJson fills three locals by key, then requires __typename and trackingEnabled,
 * while trackingDomain may stay null. toJson writes the fields back in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TrackingConfigAdapter : Adapter<AndroidTrackingSettingsQuery.ApplicationSettings> {

  val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingEnabled", "trackingDomain")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidTrackingSettingsQuery.ApplicationSettings {
    var __typename: String? = null
    var trackingEnabled: Boolean? = null
    var trackingDomain: String? = null
    while (true) {
      // The index is the key's position in RESPONSE_NAMES, so key order in the input does not
      // matter; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> trackingEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts JSON null, and an absent key also leaves trackingDomain
        // null, so both cases read the same.
        2 -> trackingDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, so a response with __typename and trackingDomain but no
    // trackingEnabled fails at the second check.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (trackingEnabled == null) {
      missingField(reader, "trackingEnabled")
    }
    // Both required locals are non-null here, so they pass straight into the constructor.
    return AndroidTrackingSettingsQuery.ApplicationSettings(
      __typename,
      trackingEnabled,
      trackingDomain
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidTrackingSettingsQuery.ApplicationSettings
  ) {
    writer.name("__typename")
    // Writes value.__typename under the __typename key; all three keys are always written,
    // trackingDomain as null when it has no value.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("trackingEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.trackingEnabled)
    writer.name("trackingDomain")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingDomain)
  }
}
