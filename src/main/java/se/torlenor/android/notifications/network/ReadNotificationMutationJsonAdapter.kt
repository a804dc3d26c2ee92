/*
 * Converts between a ReadNotificationMutation and a JSON object with one required key,
 * readNotification. The nested value is read and written by a NotificationStatusResult adapter
 * taken from the given Moshi.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReadNotificationMutationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReadNotificationMutation>() {
  /**
   * selectName returns 0 for readNotification and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("readNotification")

  private val readNotificationAdapter: JsonAdapter<NotificationStatusResult> =
      moshi.adapter(NotificationStatusResult::class.java, emptySet(), "readNotification")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReadNotificationMutation").append(')') }

  public override fun fromJson(reader: JsonReader): ReadNotificationMutation {
    var readNotification: NotificationStatusResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key is present but its value reads as JSON null, this throws instead of leaving
          // the field unset.
          readNotification = readNotificationAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("readNotification", "readNotification", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, readNotification is still null here and missingProperty throws.
    // If the key appears twice, the last value wins.
    return ReadNotificationMutation(
        readNotification = readNotification ?: throw
            Util.missingProperty("readNotification", "readNotification", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReadNotificationMutation?): Unit {
    // A null value is rejected; wrapping the adapter with nullSafe() is how null gets written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("readNotification")
    readNotificationAdapter.toJson(writer, value_.readNotification)
    writer.endObject()
  }
}
