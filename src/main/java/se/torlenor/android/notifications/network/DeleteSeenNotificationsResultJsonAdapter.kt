/*
 * Converts DeleteSeenNotificationsResult to and from an object that carries one boolean,
 * wasDeleted, using Moshi's Boolean adapter for the value. Reading skips unknown names and
 * requires wasDeleted to be present and non-null. Writing always emits that single key.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeleteSeenNotificationsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteSeenNotificationsResult>() {
  val options: JsonReader.Options = JsonReader.Options.of("wasDeleted")
  val wasDeletedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "wasDeleted")

  override fun toString(): kotlin.String {
    // Sized to the exact output length: 21 prefix characters, 29 of class name and one
    // parenthesis.
    val stringBuilder = StringBuilder(51)
    stringBuilder.append("GeneratedJsonAdapter(").append("DeleteSeenNotificationsResult").append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): DeleteSeenNotificationsResult {
    var wasDeleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for wasDeleted throws at once instead of being stored, so null never
          // reaches the constructor.
          wasDeleted = wasDeletedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasDeleted", "wasDeleted", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteSeenNotificationsResult(wasDeleted = wasDeleted ?: throw Util.missingProperty("wasDeleted", "wasDeleted", reader))
  }

  /**
   * Passing null throws rather than writing a JSON null; Moshi's nullSafe() wrapper is the way to
   * write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: DeleteSeenNotificationsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wasDeleted")
    wasDeletedAdapter.toJson(writer, value_.wasDeleted)
    writer.endObject()
  }
}
