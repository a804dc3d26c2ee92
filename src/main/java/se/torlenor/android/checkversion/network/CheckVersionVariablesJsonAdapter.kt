/*
 * Converts CheckVersionVariables to and from a JSON object with the string fields appVersion and
 * osVersion. Both fields share one String adapter. Reading matches field names against a prebuilt
 * options table, and writing emits both fields in a fixed order.
 */
package se.torlenor.android.checkversion.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckVersionVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<CheckVersionVariables>() {
    /**
     * The position of each name here is the index selectName returns, which is what the 0 and 1
     * branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appVersion", "osVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appVersion")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CheckVersionVariables").append(')') }

    override fun fromJson(reader: JsonReader): CheckVersionVariables {
        var appVersion: String? = null
        var osVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with an error that names the field. If a key
                // appears twice, its last value is kept.
                0 -> appVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appVersion", "appVersion", reader)
                1 -> osVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("osVersion", "osVersion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is missing from the object fails here with a missing-property error instead
        // of defaulting.
        return CheckVersionVariables(
                appVersion = appVersion ?: throw Util.missingProperty("appVersion",
                        "appVersion", reader),
                osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion",
                        reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: CheckVersionVariables?) {
        // A null value is rejected; to write nullable values, wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value_.osVersion)
        writer.endObject()
    }
}
