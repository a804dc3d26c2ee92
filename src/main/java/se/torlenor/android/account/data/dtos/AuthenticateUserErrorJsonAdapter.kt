/*
 * Converts AuthenticateUserError to and from a JSON object with the string fields message and
 * type. One shared String adapter reads and writes both fields.
 */
package se.torlenor.android.account.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class AuthenticateUserErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticateUserError>() {
  /**
   * selectName returns the index of a matching name in this list. So 0 means message, 1 means
   * type, and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): AuthenticateUserError {
    var message: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws here rather than being stored, because
        // both properties are non-null.
        0 -> message = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("message",
            "message", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object stays null after the loop and throws a missing-property
    // error. When a name repeats, the last value read wins.
    return AuthenticateUserError(
        message ?: throw JsonUtil.missingProperty("message", "message", reader),
        type ?: throw JsonUtil.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenticateUserError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AuthenticateUserError").append(')')
  }
}
