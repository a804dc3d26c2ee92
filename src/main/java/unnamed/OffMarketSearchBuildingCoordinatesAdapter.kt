/*
 * Converts the Coordinates part of an off-market building query between JSON and its Kotlin class.
 * That class pairs the object's __typename with fragment data parsed and written by
 * LocationAdapter4.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

/**
 * Reads the __typename and then, after rewinding, the fragment fields from the same object.
 */
object OffMarketSearchBuildingCoordinatesAdapter : com.apollographql.apollo.api.Adapter<OffMarketSearchBuildingQuery.Coordinates> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters:
      com.apollographql.apollo.api.CustomScalarAdapters): OffMarketSearchBuildingQuery.Coordinates {
    var __typename: String? = null
    while (true) {
      // selectName gives the name's index in RESPONSE_NAMES, so 0 means __typename; any other
      // result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, LocationAdapter4 would start after the fields this loop already passed.
    reader.rewind()
    val graphCoordinates = LocationAdapter4.`fromJson`(reader, customScalarAdapters)
    // A missing __typename is sent to missingField instead of becoming null.
    return OffMarketSearchBuildingQuery.Coordinates(
      __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      graphCoordinates = graphCoordinates)
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters:
      com.apollographql.apollo.api.CustomScalarAdapters, `value`: OffMarketSearchBuildingQuery.Coordinates) {
    // The __typename is written first, then LocationAdapter4 adds its fields to the same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LocationAdapter4.`toJson`(writer, customScalarAdapters, value.graphCoordinates)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
