/*
 * Converts TrackingSettings to and from JSON with Moshi, handing each field to a Boolean or String
 * adapter taken from the Moshi instance at construction. Reading walks the object's names, fills
 * nullable locals, skips unknown keys, and builds the object only after the closing brace. A
 * missing or null trackingEnabled therefore fails the read, while trackingDomain may be absent or
 * null.
 */
package se.torlenor.android.core.tracking.snowplow.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackingSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingSettings>() {
    /**
     * Order matters: selectName returns 0 for trackingEnabled and 1 for trackingDomain, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingEnabled",
            "trackingDomain")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "trackingEnabled")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "trackingDomain")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TrackingSettings").append(')') }

    override fun fromJson(reader: JsonReader): se.torlenor.android.core.tracking.snowplow.network.dtos.TrackingSettings {
        var trackingEnabled: Boolean? = null
        var trackingDomain: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the flag throws here instead of being stored, so null
                // and absent are reported as different errors.
                0 -> trackingEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trackingEnabled", "trackingEnabled", reader)
                1 -> trackingDomain = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without trackingEnabled throws here, after endObject, even if the domain was
        // read.
        return TrackingSettings(
                trackingEnabled = trackingEnabled ?:
                        throw Util.missingProperty("trackingEnabled", "trackingEnabled", reader),
                trackingDomain = trackingDomain
        )
    }

    override fun toJson(writer: JsonWriter, value_: se.torlenor.android.core.tracking.snowplow.network.dtos.TrackingSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingEnabled")
        booleanAdapter.toJson(writer, value_.trackingEnabled)
        writer.name("trackingDomain")
        stringAdapter.toJson(writer, value_.trackingDomain)
        writer.endObject()
    }
}
