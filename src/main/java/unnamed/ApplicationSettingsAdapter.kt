/*
 * Converts the response data holding a single `applicationSettings` object to and from JSON,
 * handing the nested object to TrackingConfigAdapter through `obj()`. fromJson reads field names
 * until one no longer matches, then builds the data, and toJson writes that one field back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object ApplicationSettingsAdapter : Adapter<AndroidTrackingSettingsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
    "applicationSettings",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidTrackingSettingsQuery.Data {
    var applicationSettings: AndroidTrackingSettingsQuery.ApplicationSettings? = null
    while (true) {
      // selectName gives the name's index in RESPONSE_NAMES, so 0 means `applicationSettings`, and
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          applicationSettings =
              TrackingConfigAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, the variable is still null and missingField is called, so the
    // data is never built without its settings.
    return AndroidTrackingSettingsQuery.Data(
      applicationSettings = applicationSettings ?: missingField(reader, "applicationSettings")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidTrackingSettingsQuery.Data
  ) {
    writer.name("applicationSettings")
    TrackingConfigAdapter.obj().toJson(writer, customScalarAdapters,
        value.applicationSettings)
  }
}
