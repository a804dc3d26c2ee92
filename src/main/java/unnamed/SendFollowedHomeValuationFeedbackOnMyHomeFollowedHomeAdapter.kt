/*
 * Converts the followed-home branch of the valuation feedback mutation result to and from JSON.
 * Reading collects __typename and id as strings in whatever order they arrive and then requires
 * both. Writing emits both names and values in a fixed order without opening an object itself.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SendFollowedHomeValuationFeedbackOnMyHomeFollowedHomeAdapter : Adapter<AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHome> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHome {
    var typename: String? = null
    var id: String? = null

    loop@ while (true) {
      // 0 and 1 follow the positions in RESPONSE_NAMES; any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If either field is absent, missingField fails the parse, so the result never holds a null id
    // or typename.
    return AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHome(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSendFollowedHomeValuationFeedbackMutation.OnMyHomeFollowedHome) {
    
    // The write order mirrors RESPONSE_NAMES.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
