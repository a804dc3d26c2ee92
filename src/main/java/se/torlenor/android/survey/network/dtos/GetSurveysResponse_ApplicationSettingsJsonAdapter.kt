/*
 * Maps the JSON object of GetSurveysResponse.ApplicationSettings to and from its single "surveys"
 * list with Moshi, and hands each survey list to a nested adapter for Survey elements.
 */
package se.torlenor.android.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.Survey
import se.torlenor.android.survey.network.dtos.GetSurveysResponse.ApplicationSettings
import java.util.ArrayList
import kotlin.collections.emptySet

class GetSurveysResponse_ApplicationSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationSettings>() {
    /**
     * Names are matched by position in this list, so selectName returns 0 for "surveys" and -1 for
     * any other key.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("surveys")

    /**
     * The element type is declared nullable, but fromJson rejects an explicit null and toJson is
     * always given the non-null list.
     */
    public val surveysAdapter: JsonAdapter<ArrayList<Survey>?> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java, Survey::class.java), emptySet(),
            GetSurveysResponse.ApplicationSettings::surveys.name)

    public override fun toString(): String {
        return buildString(60) {
        append("GeneratedJsonAdapter(")
append("GetSurveysResponse.ApplicationSettings")
append(')') } 
    }

    public override fun fromJson(reader: JsonReader): ApplicationSettings {
        var surveys: ArrayList<Survey>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "surveys" key whose value is JSON null fails here, rather than being treated
                // as missing.
                0 -> surveys = surveysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        GetSurveysResponse.ApplicationSettings::surveys.name, "surveys", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, surveys is still null and the read fails with a
        // missing-property error; if the key appears twice, the last value wins.
        return ApplicationSettings(
                surveys =
                surveys
                    ?: throw Util.missingProperty("surveys", "surveys", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: ApplicationSettings?) {
        // Null is rejected up front; the error text says to wrap the adapter in nullSafe() to
        // write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surveys")
        surveysAdapter.toJson(writer, value_.surveys)
        writer.endObject()
    }
}
