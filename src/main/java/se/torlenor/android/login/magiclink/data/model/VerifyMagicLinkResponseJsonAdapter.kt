/*
 * Reads and writes VerifyMagicLinkResponse as a JSON object keyed api_token and operation. Neither
 * field has a default, so fromJson collects both in locals, skips unknown keys, and calls the
 * constructor directly once the object ends, without a bit mask or reflection.
 */
package se.torlenor.android.login.magiclink.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyMagicLinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifyMagicLinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("api_token", "operation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "apiToken")

    override fun fromJson(reader: JsonReader): VerifyMagicLinkResponse {
        var apiToken: String? = null
        var operation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; a repeated key simply overwrites the earlier
                // value.
                0 -> apiToken =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiToken",
                        "api_token", reader)
                1 -> operation =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation",
                        "operation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, missingProperty throws and names both the Kotlin property and
        // its JSON key, for example apiToken and api_token.
        return VerifyMagicLinkResponse(
            apiToken = apiToken ?: throw Util.missingProperty("apiToken", "api_token", reader),
            operation = operation ?: throw Util.missingProperty("operation", "operation", reader)
        )
    }

    /**
     * Writes both keys in fixed order, api_token first; a null value throws, so callers that need
     * null support must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyMagicLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_token")
        stringAdapter.toJson(writer, value_.apiToken)
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("VerifyMagicLinkResponse")
        append(')')
    }
}
