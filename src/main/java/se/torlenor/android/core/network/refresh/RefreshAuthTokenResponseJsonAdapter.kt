/*
 * Converts RefreshAuthTokenResponse to and from its JSON form. fromJson collects the six
 * snake_case keys in any order, skips unknown keys and builds the response only after the closing
 * brace. Every field is required: a key holding null fails at once, and a key that never appears
 * fails once the object ends. toJson writes all six keys in a fixed order.
 */
package se.torlenor.android.core.network.refresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RefreshAuthTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshAuthTokenResponse>() {
  /**
   * Each position in this table is the index selectName returns, and it is tied to when branches 0
   * to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "id_token", "refresh_token", "scope", "token_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * The value is a primitive long, so the nullable expiresIn local in fromJson only marks whether
   * the key was seen.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RefreshAuthTokenResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RefreshAuthTokenResponse {
    var accessToken: String? = null
    var expiresIn: Long? = null
    var idToken: String? = null
    var refreshToken: String? = null
    var scope: String? = null
    var tokenType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"access_token":null,...} stops here with an unexpected-null error naming both
        // accessToken and access_token, before any later keys are read.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken",
            "access_token", reader)
        1 -> expiresIn = longAdapter.fromJson(reader) ?: throw unexpectedNull("expiresIn",
            "expires_in", reader)
        2 -> idToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("idToken", "id_token",
            reader)
        3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refreshToken",
            "refresh_token", reader)
        4 -> scope = stringAdapter.fromJson(reader) ?: throw unexpectedNull("scope", "scope",
            reader)
        5 -> tokenType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tokenType",
            "token_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor-argument order, so when several keys are missing the error names
    // only the first, for example access_token before scope.
    return RefreshAuthTokenResponse(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        expiresIn = expiresIn ?: throw missingProperty("expiresIn", "expires_in", reader),
        idToken = idToken ?: throw missingProperty("idToken", "id_token", reader),
        refreshToken = refreshToken ?: throw missingProperty("refreshToken", "refresh_token",
            reader),
        scope = scope ?: throw missingProperty("scope", "scope", reader),
        tokenType = tokenType ?: throw missingProperty("tokenType", "token_type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RefreshAuthTokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    // expires_in is written as a bare number, not a string.
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.idToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.endObject()
  }
}
