/*
 * Converts VerifyGoogleLoginTokenRequest to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table and reads values through one
 * shared String adapter. It builds the data class only after the object closes, so a missing value
 * can be checked or given its default. toJson always writes both fields, in a fixed order.
 */
package se.torlenor.android.account.googleaccount.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class VerifyGoogleLoginTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyGoogleLoginTokenRequest>() {
    /**
     * The order here sets what selectName returns: 0 for id_token, 1 for platform and -1 for any
     * other key, which is skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_token", "platform")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): VerifyGoogleLoginTokenRequest {
        reader.beginObject()
        var token: String? = null
        var platform: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    token = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("token", "id_token", reader)

                1 ->
                    platform = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("platform", "platform", reader)
            }
        }
        reader.endObject()
        // A missing id_token throws, while a missing platform becomes "android"; an explicit null
        // for either field has already thrown inside the loop.
        return VerifyGoogleLoginTokenRequest(
            token = token ?: throw JsonUtil.missingProperty("token", "id_token", reader),
            platform = platform ?: "android",
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VerifyGoogleLoginTokenRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyGoogleLoginTokenRequest)"
}
