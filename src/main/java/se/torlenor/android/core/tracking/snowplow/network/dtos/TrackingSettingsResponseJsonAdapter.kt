/*
 * Reads and writes TrackingSettingsResponse JSON, whose only known key is applicationSettings; the
 * nested object is handed to the TrackingSettings adapter obtained from Moshi. Parsing skips any
 * other key, and the nested object must be present and non-null or the read throws, so a response
 * without settings never yields an object.
 */
package se.torlenor.android.core.tracking.snowplow.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackingSettingsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TrackingSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("applicationSettings")

    /**
     * Parsing of the nested object is delegated to whatever adapter Moshi resolves for
     * TrackingSettings, so its rules apply inside this object.
     */
    private val settingsAdapter: JsonAdapter<TrackingSettings> =
            moshi.adapter(TrackingSettings::class.java, emptySet(), "applicationSettings")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TrackingSettingsResponse").append(')') }

    override fun fromJson(reader: JsonReader): se.torlenor.android.core.tracking.snowplow.network.dtos.TrackingSettingsResponse {
        var applicationSettings: TrackingSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null settings object throws at once, while an absent key throws only after
                // endObject below.
                0 -> applicationSettings = settingsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("applicationSettings", "applicationSettings",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackingSettingsResponse(
                applicationSettings = applicationSettings ?:
                        throw Util.missingProperty("applicationSettings", "applicationSettings",
                                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: se.torlenor.android.core.tracking.snowplow.network.dtos.TrackingSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationSettings")
        // The nested adapter writes the whole settings object under this name.
        settingsAdapter.toJson(writer, value_.applicationSettings)
        writer.endObject()
    }
}
