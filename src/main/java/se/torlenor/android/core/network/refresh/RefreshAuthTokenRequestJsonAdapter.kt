/*
 * Converts RefreshAuthTokenRequest to and from a JSON object with snake_case keys. Reading walks
 * the object once and matches each key by its index in the options table. A repeated key keeps its
 * last value, and only grant_type must be present and non-null. Writing always emits all five keys
 * in a fixed order.
 */
package se.torlenor.android.core.network.refresh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RefreshAuthTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshAuthTokenRequest>() {
  /**
   * The order here defines the indexes 0 to 4 used by the when branches in fromJson, so reordering
   * without updating those branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "code", "grant_type",
      "redirect_uri", "refresh_token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  /**
   * The capacity of 45 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RefreshAuthTokenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RefreshAuthTokenRequest {
    var clientId: String? = null
    var code: String? = null
    var grantType: String? = null
    var redirectUri: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientId = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for grant_type fails here, while an absent key fails only after
        // the whole object has been read.
        2 -> grantType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("grantType",
            "grant_type", reader)
        3 -> redirectUri = nullableStringAdapter.fromJson(reader)
        4 -> refreshToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The optional fields pass through as null when their keys never appeared, so an empty object
    // fails only on grant_type.
    return RefreshAuthTokenRequest(
        clientId = clientId,
        code = code,
        grantType = grantType ?: throw missingProperty("grantType", "grant_type", reader),
        redirectUri = redirectUri,
        refreshToken = refreshToken
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RefreshAuthTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    // Null optional fields are handed to the writer as null, so whether they appear as null or are
    // dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.clientId)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("grant_type")
    stringAdapter.toJson(writer, value_.grantType)
    writer.name("redirect_uri")
    nullableStringAdapter.toJson(writer, value_.redirectUri)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
