/*
 * Converts the MyHomeFollowedHomeIntent enum to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.MyHomeFollowedHomeIntent
import com.apollographql.apollo.api.json.JsonWriter

object MyHomeFollowedHomeIntentAdapter: Adapter<MyHomeFollowedHomeIntent> {
  /**
   * Reads a string and maps it through safeValueOf; the !! throws when the reader yields a null
   * string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      MyHomeFollowedHomeIntent.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeIntent) {
    writer.value(value.rawValue)
  }
}
