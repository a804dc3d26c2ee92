/*
 * Converts GetSurveysResponse to and from JSON, and passes the nested applicationSettings object,
 * with its survey list, to the adapter that Moshi supplies for ApplicationSettings. Reading walks
 * the object once, keeps the last applicationSettings value, and skips unknown names together with
 * their values. The response is built after endObject. A JSON null and an absent key both throw,
 * because the field is non-null.
 */
package se.torlenor.android.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetSurveysResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetSurveysResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applicationSettings")

  private val settingsAdapter: JsonAdapter<GetSurveysResponse.ApplicationSettings> =
      moshi.adapter<GetSurveysResponse.ApplicationSettings>(GetSurveysResponse.ApplicationSettings::class.java,
      emptySet(), "applicationSettings")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetSurveysResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetSurveysResponse {
    var settings: GetSurveysResponse.ApplicationSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws here, before the end of the object is reached.
            settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationSettings",
                "applicationSettings", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property check can run only after the whole object has been consumed.
    return GetSurveysResponse(
        applicationSettings = settings ?: throw Util.missingProperty("applicationSettings", "applicationSettings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSurveysResponse?) {
    // A null top-level value is refused; the caller must use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationSettings")
    settingsAdapter.toJson(writer, value_.applicationSettings)
    writer.endObject()
  }
}
