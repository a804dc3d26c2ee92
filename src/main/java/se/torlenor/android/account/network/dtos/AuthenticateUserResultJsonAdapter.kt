/*
 * Converts AuthenticateUserResult to and from JSON. apiToken may be absent or null, while errors
 * must be present and non-null. Each element of errors is read by the adapter Moshi resolves for
 * List<AuthenticateUserError>.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthenticateUserResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticateUserResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apiToken", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "apiToken")

  private val errorsAdapter: JsonAdapter<List<AuthenticateUserError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AuthenticateUserError::class.java), emptySet(), "errors")

  override fun toString(): String = "GeneratedJsonAdapter(${"AuthenticateUserResult"})"

  override fun fromJson(reader: JsonReader): AuthenticateUserResult {
    var apiToken: String? = null
    var errors: List<AuthenticateUserError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other fields, a null result is kept here, so {"apiToken": null} and a missing
        // apiToken both leave apiToken null.
        0 -> apiToken = stringAdapter.fromJson(reader)

        // An explicit null list throws, but an empty array [] is accepted and gives an empty list.
        1 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // apiToken needs no missing-property check because null is a valid value; errors must have
    // been seen.
    return AuthenticateUserResult(
        apiToken = apiToken,
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateUserResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiToken")
    stringAdapter.toJson(writer, value_.apiToken)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
