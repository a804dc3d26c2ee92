/*
 * Converts AndroidGetFollowedHomeQuery.Me to and from JSON. fromJson loops over the object's
 * fields. It sends __typename to StringAdapter and myHomeFollowedHome to MyHomeFollowedHomeAdapter
 * wrapped with obj(true), and builds Me once the loop ends. toJson writes the same two fields in
 * the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object FollowedHomeAdapter : Adapter<AndroidGetFollowedHomeQuery.Me> {
  /**
   * Each name's position is the index selectName returns: 0 for __typename and 1 for
   * myHomeFollowedHome.
   */
  val RESPONSE_NAMES = listOf("__typename", "myHomeFollowedHome")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetFollowedHomeQuery.Me {
    var __typename: String? = null
    var myHomeFollowedHome: AndroidGetFollowedHomeQuery.MyHomeFollowedHome? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the value as a nested JSON object with buffering turned on, and toJson
        // uses the same wrapper.
        1 -> myHomeFollowedHome = MyHomeFollowedHomeAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. The arguments are checked in order, so a missing __typename is
    // reported before a missing myHomeFollowedHome.
    return AndroidGetFollowedHomeQuery.Me(
      __typename = __typename ?: missingField(reader, "__typename"),
      myHomeFollowedHome = myHomeFollowedHome ?: missingField(reader, "myHomeFollowedHome")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetFollowedHomeQuery.Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("myHomeFollowedHome")
    // Only field names and values are written here; no beginObject or endObject surrounds them.
    MyHomeFollowedHomeAdapter.obj(true).toJson(writer, customScalarAdapters, value.myHomeFollowedHome)
  }
}
