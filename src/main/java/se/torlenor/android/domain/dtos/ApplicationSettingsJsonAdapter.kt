/*
 * Converts ApplicationSettings to and from a JSON object through Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table and hands each value to a per-field
 * adapter taken from the Moshi instance at construction. Unknown keys are skipped, and the object
 * is built only after the closing brace has been read. Writing always emits both keys,
 * trackingEnabled first.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplicationSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplicationSettings>() {

    /**
     * Index order matters: selectName returns 0 for trackingEnabled and 1 for trackingDomain,
     * which must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackingEnabled", "trackingDomain")

    private val trackingEnabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "trackingEnabled")

    private val trackingDomainAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackingDomain")


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ApplicationSettings" + ")"
    }

    override fun fromJson(reader: JsonReader): ApplicationSettings {
        var trackingEnabled: Boolean? = null
        var trackingDomain: String? = null
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // An explicit JSON null for trackingEnabled throws at once because the field is a
                // non-null Boolean, while a null trackingDomain is accepted as is.
                0 -> trackingEnabled = trackingEnabledAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trackingEnabled", "trackingEnabled", reader)
                1 -> trackingDomain = trackingDomainAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys give -1 and are dropped along with their values, so input
                    // like {"x":1,"trackingEnabled":true} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // A missing trackingEnabled key throws here, but a missing trackingDomain simply stays
        // null.
        return ApplicationSettings(
            trackingEnabled = trackingEnabled ?: throw Util.missingProperty("trackingEnabled", "trackingEnabled", reader),
            trackingDomain = trackingDomain
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplicationSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingEnabled")
        val enabledAdapter = trackingEnabledAdapter
        val enabled = value_.trackingEnabled
        enabledAdapter.toJson(writer, enabled)
        writer.name("trackingDomain")
        trackingDomainAdapter.toJson(writer, value_.trackingDomain)

        writer.endObject()
    }

}
