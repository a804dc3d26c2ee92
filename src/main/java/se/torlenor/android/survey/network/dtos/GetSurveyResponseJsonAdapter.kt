/*
 * Converts GetSurveyResponse to and from JSON, and passes the nested applicationSettings object to
 * the adapter that Moshi supplies for ApplicationSettings. Reading walks the object once, keeps
 * the last applicationSettings value, and skips unknown names together with their values. The
 * response is built only after endObject. Both a JSON null and an absent key throw, because the
 * field is non-null.
 */
package se.torlenor.android.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetSurveyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetSurveyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("applicationSettings")

  private val settingsAdapter: JsonAdapter<GetSurveyResponse.ApplicationSettings> =
      moshi.adapter<GetSurveyResponse.ApplicationSettings>(GetSurveyResponse.ApplicationSettings::class.java,
      emptySet(), "applicationSettings")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetSurveyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GetSurveyResponse {
    var settings: GetSurveyResponse.ApplicationSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationSettings",
                "applicationSettings", reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue consumes a whole unknown entry, so the loop is
          // lined up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSurveyResponse(
        applicationSettings = settings ?: throw Util.missingProperty("applicationSettings", "applicationSettings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSurveyResponse?) {
    if (value_ == null) {
      // A null top-level value is refused; the caller must use nullSafe() to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applicationSettings")
    settingsAdapter.toJson(writer, value_.applicationSettings)
    writer.endObject()
  }
}
