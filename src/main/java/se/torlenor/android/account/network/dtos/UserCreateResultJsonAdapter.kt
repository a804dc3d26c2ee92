/*
 * Converts UserCreateResult to and from a JSON object with keys apiToken and errors. errors goes
 * through a list adapter built from a parameterized List<CreateUserError> type, which relies on
 * whatever adapter Moshi supplies for CreateUserError. Unlike the other fields in these adapters,
 * apiToken is optional: no null check or presence check applies to it, so a missing key yields
 * null.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserCreateResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCreateResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("apiToken", "errors")

    private val apiTokenAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "apiToken"
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can pick the CreateUserError
     * adapter for each list item.
     */
    private val errorsAdapter: JsonAdapter<List<CreateUserError>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CreateUserError::class.java),
        emptySet(),
        "errors"
    )

    /**
     * 38 = 21 prefix characters + 16 for UserCreateResult + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserCreateResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UserCreateResult {
        reader.beginObject()
        var apiToken: String? = null
        var errors: List<CreateUserError>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiToken = apiTokenAdapter.fromJson(reader)
                }
                1 -> {
                    // errors must be present and non-null; an empty JSON array passes and gives an
                    // empty list.
                    errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errors", "errors", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserCreateResult(
            apiToken = apiToken,
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserCreateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiToken")
        apiTokenAdapter.toJson(writer, value_.apiToken)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
