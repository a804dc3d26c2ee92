/*
 * Converts ApplicationSettings, whose survey parameter has a default, to and from JSON. fromJson
 * records in an int mask which defaulted parameters were never set. If survey appeared, the
 * ordinary constructor is called. If it did not, the Kotlin default-arguments constructor is found
 * by reflection, cached in a volatile field, and called with the mask so that the default value
 * applies.
 */
package se.torlenor.android.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.Survey
import java.lang.reflect.Constructor

public class GetSurveyResponse_ApplicationSettingsJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetSurveyResponse.ApplicationSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("survey")

  private val surveyAdapter: JsonAdapter<Survey> = moshi.adapter<Survey>(Survey::class.java,
      emptySet(), "survey")

  @Volatile
  private var constructorRef: Constructor<GetSurveyResponse.ApplicationSettings>? = null

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("GetSurveyResponse.ApplicationSettings").append(')') }

  public override fun fromJson(reader: JsonReader): GetSurveyResponse.ApplicationSettings {
    var survey: Survey? = null
    // Every bit starts set, which means every defaulted parameter still counts as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            survey = surveyAdapter.fromJson(reader)
            // Clearing bit 0 marks survey as supplied. For example, -1 becomes -2, which equals
            // 0x00000001.inv() and selects the direct constructor after the loop.
            mask0 = mask0 and 0x00000001.inv()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0x00000001.inv()) {
      return GetSurveyResponse.ApplicationSettings(
          survey = survey
      )
    }
    // Two threads may both do the reflection lookup on a first call. The later write wins, and
    // later calls reuse the cached constructor.
    val localConstructor: Constructor<GetSurveyResponse.ApplicationSettings> =
        this.constructorRef ?:
        GetSurveyResponse.ApplicationSettings::class.java.getDeclaredConstructor(Survey::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }
    // The mask tells the synthetic constructor which parameters take their default values, and the
    // trailing null fills its marker parameter.
    return localConstructor.newInstance(
        survey,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: GetSurveyResponse.ApplicationSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("survey")
    // The survey is always written under its name, even when it is null.
    surveyAdapter.toJson(writer, value_.survey)
    writer.endObject()
  }
}
