/*
 * Converts JSON objects holding "email" and "password" strings to and from CreateUserVariables
 * through Moshi. fromJson matches each key against a fixed name table and reads its value with one
 * shared String adapter. It builds the object only after the whole JSON object has been read.
 * toJson writes both keys in a fixed order.
 */
package se.torlenor.android.account.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [CreateUserVariables]. */
@Suppress("unused")
public class CreateUserVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserVariables>() {
  /**
   * selectName returns 0 for "email" and 1 for "password", the indexes that the branches in
   * fromJson test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateUserVariables").append(')') }

  override fun fromJson(reader: JsonReader): CreateUserVariables {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of leaving the field unset, and a repeated key
        // keeps its last value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so building fails with missingProperty.
    return CreateUserVariables(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
        )
  }

  override fun toJson(writer: JsonWriter, `value_`: CreateUserVariables?) {
      if (`value_` == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("email")
      stringAdapter.toJson(writer, value_.email)
      writer.name("password")
      stringAdapter.toJson(writer, value_.password)
      writer.endObject()
  }
}
