/*
 * Reads and writes ShowRatingPromptsResponse as JSON with Moshi. The nested applicationSettings
 * object is handed to the adapter that Moshi returns for ShowRatingPromptsSettings. fromJson walks
 * the object's keys, keeps only applicationSettings and skips every other key along with its
 * value. toJson writes that one key back.
 */
package se.torlenor.android.ratingprompt.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowRatingPromptsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowRatingPromptsResponse>() {

    /**
     * Lets selectName match keys by index: it returns 0 for applicationSettings and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicationSettings")

    private val applicationSettingsAdapter: JsonAdapter<ShowRatingPromptsSettings> =
        moshi.adapter(ShowRatingPromptsSettings::class.java, emptySet(), "applicationSettings")

    override fun toString(): String = "GeneratedJsonAdapter(ShowRatingPromptsResponse)"

    override fun fromJson(reader: JsonReader): ShowRatingPromptsResponse {
        // Stays null until the key is read, so after the loop a missing key can be told apart from
        // a present one.
        var applicationSettings: ShowRatingPromptsSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once instead of being treated as absent. If the key
                // appears twice, the later value overwrites the earlier one.
                0 -> applicationSettings = applicationSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("applicationSettings", "applicationSettings", reader)
                -1 -> {
                    // Both the name and the value must be skipped so that the reader ends up at
                    // the next key. Extra server fields then do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If applicationSettings never appeared, for example in {}, parsing fails here with a
        // missing-property error.
        return ShowRatingPromptsResponse(applicationSettings
            ?: throw Util.missingProperty("applicationSettings", "applicationSettings", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ShowRatingPromptsResponse?) {
        // Null cannot be written here; callers that need nullable values must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationSettings")
        applicationSettingsAdapter.toJson(writer, value_.applicationSettings)
        writer.endObject()
    }
}
