/*
 * Converts VerifyGoogleLoginTokenResponse to and from JSON with Moshi's streaming reader and
 * writer. fromJson walks the object's keys and keeps only api_token and operation, skipping every
 * other key. It constructs the data class once the object is closed, so absent fields are detected
 * there. toJson writes both fields in order and rejects a null value.
 */
package se.torlenor.android.account.googleaccount.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class VerifyGoogleLoginTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyGoogleLoginTokenResponse>() {
    /**
     * selectName returns 0 for api_token, 1 for operation and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_token", "operation")
    /**
     * This one String adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiToken")

    override fun fromJson(reader: JsonReader): VerifyGoogleLoginTokenResponse {
        reader.beginObject()
        var apiToken: String? = null
        var operation: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    apiToken = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("apiToken", "api_token", reader)

                1 ->
                    operation = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("operation", "operation", reader)
            }
        }
        reader.endObject()
        // Unlike the request, neither field has a default: an absent api_token or operation throws
        // an error that names both the property and its JSON key.
        return VerifyGoogleLoginTokenResponse(
            apiToken = apiToken ?: throw JsonUtil.missingProperty("apiToken", "api_token", reader),
            operation = operation ?: throw JsonUtil.missingProperty("operation", "operation", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerifyGoogleLoginTokenResponse?,
    ) {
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

    override fun toString(): String = "GeneratedJsonAdapter(VerifyGoogleLoginTokenResponse)"
}
