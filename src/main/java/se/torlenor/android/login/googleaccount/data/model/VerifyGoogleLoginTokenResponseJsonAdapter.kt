/*
 * Converts VerifyGoogleLoginTokenResponse to and from JSON objects with the keys api_token and
 * operation. Both fields are required and have no defaults. Reading therefore collects them in
 * local variables and calls the constructor directly, with no bit mask or reflection. One String
 * adapter from the Moshi instance reads and writes every value.
 */
package se.torlenor.android.login.googleaccount.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public class VerifyGoogleLoginTokenResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<VerifyGoogleLoginTokenResponse>() {
    /**
     * selectName returns 0 for api_token and 1 for operation, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_token", "operation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "apiToken")

    /**
     * Capacity 52 equals the length of the built string.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("VerifyGoogleLoginTokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyGoogleLoginTokenResponse {
        var apiToken: String? = null
        var operation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null value throws at once, naming both the property and its JSON key.
                0 -> {
                    apiToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("apiToken",
                        "api_token", reader)
                }
                1 -> {
                    operation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("operation",
                        "operation", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here; for example, {"api_token":"t"}
        // fails on operation.
        return VerifyGoogleLoginTokenResponse(
            apiToken = apiToken ?: throw missingProperty("apiToken", "api_token", reader),
            operation = operation ?: throw missingProperty("operation", "operation", reader)
        )
    }

    /**
     * Always writes api_token and then operation; a null value throws, so callers that need null
     * must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyGoogleLoginTokenResponse?) {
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
