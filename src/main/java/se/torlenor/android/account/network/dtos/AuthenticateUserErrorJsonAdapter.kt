/*
 * Converts AuthenticateUserError to and from a JSON object with Moshi. fromJson reads fields by
 * name into nullable locals and builds the object only after the JSON object closes, so field
 * order in the input does not matter. toJson writes message and then type.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateUserErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticateUserError>() {
  /**
   * selectName returns a name's position in this list, so 0 means message and 1 means type;
   * reordering the list changes which branch each field takes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(${"AuthenticateUserError"})"

  override fun fromJson(reader: JsonReader): AuthenticateUserError {
    var message: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this non-null field throws here, before construction is
        // reached.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON is still null here and throws a missing-property error; a
    // repeated field keeps its last value.
    return AuthenticateUserError(
        message ?: throw Util.missingProperty("message", "message", reader),
        type ?: throw Util.missingProperty("type", "type", reader)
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
}
