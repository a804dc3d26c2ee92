/*
 * Converts NotificationStatusResult to and from a JSON object with two required boolean fields.
 * fromJson collects each matched value into a nullable local and builds the result only after the
 * object closes, so an absent or null field throws instead of defaulting. toJson always writes
 * both fields, in a fixed order.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationStatusResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationStatusResult>() {
  /**
   * selectName returns each name's index here: "wasRead" gives 0, "wasSeen" gives 1, and any other
   * key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wasRead", "wasSeen")

  /**
   * This one primitive boolean adapter reads and writes both fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "wasRead")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NotificationStatusResult").append(')') }

  override fun fromJson(reader: JsonReader): NotificationStatusResult {
    // Null means the key has not been read yet, which lets the check after the loop tell a missing
    // key from a present one.
    var wasRead: Boolean? = null
    var wasSeen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here at once. If the key repeats, the last value wins.
          wasRead = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wasRead", "wasRead", reader)
        }
        1 -> {
          wasSeen = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("wasSeen", "wasSeen", reader)
        }
      }
    }
    reader.endObject()
    // Each field is checked on its own. For {"wasRead":true}, the check fails with a
    // missing-property error for wasSeen.
    return NotificationStatusResult(
        wasRead = wasRead ?: throw Util.missingProperty("wasRead", "wasRead", reader),
        wasSeen = wasSeen ?: throw Util.missingProperty("wasSeen", "wasSeen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationStatusResult?) {
    // A null value is rejected rather than written as JSON null; nullable use needs the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wasRead")
    booleanAdapter.toJson(writer, value_.wasRead)
    writer.name("wasSeen")
    booleanAdapter.toJson(writer, value_.wasSeen)
    writer.endObject()
  }
}
