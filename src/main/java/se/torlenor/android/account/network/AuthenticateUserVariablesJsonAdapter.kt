/*
 * Moshi adapter that converts AuthenticateUserVariables to and from a JSON object with two
 * required string fields. Reading matches each key against a prebuilt options table and fills
 * nullable locals. It builds the data class only after the object is closed, so the order of
 * fields in the input does not matter. Writing emits both fields in a fixed order through one
 * shared String adapter.
 */
package se.torlenor.android.account.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Objects

/**
 * ```
 * // JSON schema for AuthenticateUserVariables
 * {
 *   "type": "object",
 *   "title": "AuthenticateUserVariables",
 *   "javaType": "AuthenticateUserVariables",
 *   "properties": {
 *     "email": {
 *       "type": "string"
 *     },
 *     "password": {
 *       "type": "string"
 *     }
 *   },
 *   "required": [
 *     "email",
 *     "password"
 *   ]
 * }
 * ```
 *
 */
class AuthenticateUserVariablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<AuthenticateUserVariables>() {

    /**
     * The order here fixes what selectName returns: 0 for email, 1 for password, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "email",
            "password"
    )

    /**
     * One String adapter serves both properties; "email" is the field name Moshi uses in its
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    override fun toString(): String =
            StringBuilder(47).apply {
                append("GeneratedJsonAdapter(")
                append("AuthenticateUserVariables")
                append(')')
            }.toString()

    override fun fromJson(reader: JsonReader): AuthenticateUserVariables {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, separately from an absent key, which
                    // is caught after the loop.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                            "password", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the later value wins, because each case overwrites its local.
        return AuthenticateUserVariables(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateUserVariables?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles null instead.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }.run {
            writer.beginObject()
            writer.name("email")
            stringAdapter.toJson(writer, email)
            writer.name("password")
            stringAdapter.toJson(writer, password)
            writer.endObject()
        }
    }
}
