/*
 * Converts AuthenticateUserResponse to and from JSON and hands the nested authenticateUser object
 * to the adapter Moshi supplies for AuthenticateUserResult. Unknown keys are skipped, and the
 * required field is checked only after the object closes.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticateUserResponse>() {
  /**
   * Only one name is known, so selectName yields 0 for authenticateUser and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authenticateUser")

  private val authenticateUserAdapter: JsonAdapter<AuthenticateUserResult> =
      moshi.adapter(AuthenticateUserResult::class.java, emptySet(), "authenticateUser")

  override fun toString(): String = "GeneratedJsonAdapter(${"AuthenticateUserResponse"})"

  override fun fromJson(reader: JsonReader): AuthenticateUserResponse {
    var authenticateUser: AuthenticateUserResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authenticateUser = authenticateUserAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authenticateUser", "authenticateUser", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so an unknown object or array is passed over
          // in one call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null, so an empty object {} throws a
    // missing-property error.
    return AuthenticateUserResponse(
        authenticateUser ?: throw Util.missingProperty("authenticateUser", "authenticateUser",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticateUser")
    authenticateUserAdapter.toJson(writer, value_.authenticateUser)
    writer.endObject()
  }
}
