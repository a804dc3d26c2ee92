/*
 * Converts AuthenticateUserResult to and from JSON. It reads apiToken as a nullable string and
 * errors as a list decoded through Moshi's AuthenticateUserError adapter.
 */
package se.torlenor.android.account.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

internal class AuthenticateUserResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticateUserResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apiToken", "errors")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "apiToken")

  /**
   * Asks Moshi for a List<AuthenticateUserError> adapter, which hands each array element to the
   * adapter for AuthenticateUserError.
   */
  private val errorsAdapter: JsonAdapter<List<AuthenticateUserError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AuthenticateUserError::class.java),
          emptySet(), "errors")

  override fun fromJson(reader: JsonReader): AuthenticateUserResult {
    var apiToken: String? = null
    var errors: List<AuthenticateUserError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // apiToken has no null check, unlike errors. A null from the string adapter is kept, and
        // an absent apiToken also stays null.
        0 -> apiToken = stringAdapter.fromJson(reader)
        1 -> errors = errorsAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("errors", "errors",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only errors is required. An object without it throws a missing-property error, so a response
    // carrying just a token fails to parse.
    return AuthenticateUserResult(
        apiToken,
        errors ?: throw JsonUtil.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateUserResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiToken")
    // A null apiToken still goes through the string adapter, so whether the name appears in the
    // output depends on how the writer handles nulls.
    stringAdapter.toJson(writer, value_.apiToken)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AuthenticateUserResult").append(')')
  }
}
