/*
 * Reads and writes NotificationsDateVariable as a JSON object with one required float field,
 * "date". fromJson skips unknown keys and keeps the last date it sees. It throws on an explicit
 * null or a missing date. toJson writes only that field.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationsDateVariableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsDateVariable>() {
  /**
   * "date" matches index 0, and every other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "date")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NotificationsDateVariable").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsDateVariable {
    // It stays null until a "date" key is read, and the missing-property check depends on that.
    var date: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A primitive float cannot hold null, so a JSON null fails here rather than being
          // stored.
          date = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("date", "date", reader)
        }
      }
    }
    reader.endObject()
    // For {"other":1}, date is still null here, so this throws a missing-property error.
    return NotificationsDateVariable(
        date = date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsDateVariable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    floatAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
