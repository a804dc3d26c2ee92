/*
 * An Apollo adapter that reads and writes OtherRooms as JSON with __typename and score fields.
 * fromJson loops over the field names matched against RESPONSE_NAMES, and toJson writes both
 * fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object ScoreFieldAdapter : Adapter<FollowedHomeCondition.OtherRooms> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "score")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeCondition.OtherRooms {
    var __typename: String? = null
    var score: Double? = null

    while (true) {
       // The index is the position of the matched name in RESPONSE_NAMES, and any other result
       // goes to the final branch.
       var __index = reader.selectName(RESPONSE_NAMES)
       if (__index == 0) {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
       } else if (__index == 1) {
          // score uses the nullable adapter, and it stays null if the field never appears.
          score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
       } else {
          // Without a __typename the result cannot be built, so missingField is called instead of
          // returning.
          if (__typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
          } else {
             return FollowedHomeCondition.OtherRooms(__typename, score)
          }
       }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeCondition.OtherRooms) {
     // Only the two name and value pairs are written, with no object start or end written here.
     writer.name("__typename")
     StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
     writer.name("score")
     NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
