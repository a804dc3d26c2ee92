/*
 * Converts VerifyMagicLinkResponse to and from JSON, mapping api_token to apiToken and operation
 * to operation. Both properties are required and have no defaults, so fromJson needs no bit mask
 * or reflection. It collects the values, skips unknown keys, and throws when either key is missing
 * or null.
 */
package se.torlenor.android.account.magiclink.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class VerifyMagicLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyMagicLinkResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("api_token", "operation")

    /**
     * One String adapter is shared by both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "apiToken")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("VerifyMagicLinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyMagicLinkResponse {
        var apiToken: String? = null
        var operation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options: 0 is api_token, 1 is operation, and -1
            // is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    apiToken = stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("apiToken", "api_token", reader)
                }
                1 -> {
                    operation = stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("operation", "operation", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each error names both the Kotlin property and its JSON key, for example apiToken and
        // api_token.
        return VerifyMagicLinkResponse(
                apiToken = apiToken ?: throw JsonUtil.missingProperty("apiToken", "api_token",
                reader),
                operation = operation ?: throw JsonUtil.missingProperty("operation", "operation",
                reader)
        )
    }

    /**
     * Keys are written under their JSON names, so the output can be read back by fromJson into
     * equal data.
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
}
