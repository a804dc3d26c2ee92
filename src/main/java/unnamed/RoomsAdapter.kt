/*
 * Converts FollowedHomeCondition to and from a JSON object with __typename and three room objects.
 * fromJson collects fields by their position in FIELD_NAMES until selectName reports no match,
 * then requires all four fields. toJson writes them in the same order, each room through its own
 * adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object RoomsAdapter : Adapter<FollowedHomeCondition> {
  /**
   * The order matters: selectName returns an index into this list, and the branches in fromJson
   * match those indices, for example 2 for kitchen.
   */
  public val FIELD_NAMES: List<String> = listOf(
    "__typename",
    "bathroom",
    "kitchen",
    "otherRooms"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeCondition {
    var typename: kotlin.String? = null
    var bathroom: FollowedHomeCondition.Bathroom? = null
    var kitchen: FollowedHomeCondition.Kitchen? = null
    var otherRooms: FollowedHomeCondition.OtherRooms? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps the adapter so that it opens and closes the nested JSON object around the
        // room's own fields.
        1 -> bathroom = BathroomAdapter.obj().fromJson(reader, customScalarAdapters)
        // Kitchen and otherRooms use different adapters, so swapping branches or list entries
        // would parse a room with the wrong type.
        2 -> kitchen = ScoreAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> otherRooms = ScoreFieldAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that is still null, whether it was absent or never reached, makes missingField fail.
    // A partial condition is never returned.
    return FollowedHomeCondition(
      __typename = typename ?: missingField(reader, "__typename"),
      bathroom = bathroom ?: missingField(reader, "bathroom"),
      kitchen = kitchen ?: missingField(reader, "kitchen"),
      otherRooms = otherRooms ?: missingField(reader, "otherRooms")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeCondition) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("bathroom")
    BathroomAdapter.obj().toJson(writer, customScalarAdapters, value.bathroom)
    writer.name("kitchen")
    ScoreAdapter.obj().toJson(writer, customScalarAdapters, value.kitchen)
    writer.name("otherRooms")
    ScoreFieldAdapter.obj().toJson(writer, customScalarAdapters, value.otherRooms)
  }
}
