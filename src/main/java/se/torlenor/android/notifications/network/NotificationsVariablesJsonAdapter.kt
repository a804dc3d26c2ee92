/*
 * Converts NotificationsVariables to and from JSON with a required int "limit" and an optional int
 * "offset". Limit uses a primitive int adapter, so null or missing values throw. Offset uses a
 * boxed one, so null and absence both leave it null. toJson always names both fields.
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationsVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsVariables>() {
  /**
   * "limit" gives 0, "offset" gives 1, and any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "offset")

  private val limitAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "limit")

  /**
   * javaObjectType asks for the boxed Integer, and that adapter can read and write null, unlike
   * limitAdapter.
   */
  private val offsetAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "offset")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NotificationsVariables").append(')') }

  override fun fromJson(reader: JsonReader): NotificationsVariables {
    var limit: Int? = null
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          limit = limitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
        }
        // No null check here: {"limit":10,"offset":null} yields offset = null with no error.
        1 -> offset = offsetAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only limit is required. A body of {"limit":10} builds NotificationsVariables(10, null).
    return NotificationsVariables(
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    limitAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    offsetAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
