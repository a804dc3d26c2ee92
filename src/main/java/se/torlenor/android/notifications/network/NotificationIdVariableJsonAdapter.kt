/*
 * Converts NotificationIdVariable to and from a JSON object holding one string, id, which is read
 * and written through Moshi's String adapter. Names other than id are skipped together with their
 * values.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationIdVariableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationIdVariable>() {
  val options: JsonReader.Options = JsonReader.Options.of("id")
  /**
   * The String adapter is looked up once at construction and reused for every read and write.
   */
  val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  override fun toString(): kotlin.String {
    val stringBuilder = StringBuilder(44)
    stringBuilder.append("GeneratedJsonAdapter(").append("NotificationIdVariable").append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): NotificationIdVariable {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Input {"id": null} throws here, and {"id": "7", "id": "9"} yields id "9" because a
          // later key overwrites an earlier one.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without id, such as {}, fails here after its closing brace has been consumed.
    return NotificationIdVariable(id = id ?: throw Util.missingProperty("id", "id", reader))
  }

  override fun toJson(writer: JsonWriter, value_: NotificationIdVariable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
