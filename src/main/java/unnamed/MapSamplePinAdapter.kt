/*
 * Converts a SamplePin of MapSearchForSaleQuery between Apollo JSON and the Kotlin model. fromJson
 * reads the fields in any order by matching each name against RESPONSE_NAMES, then builds the pin,
 * failing through missingField for any field that never arrived. toJson writes the six fields back
 * in the fixed order of that list. The nested appearance and coordinates values go through their
 * own adapters in both directions.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.MapSamplePinAppearance
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MapSamplePinAdapter : Adapter<MapSearchForSaleQuery.SamplePin> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapSearchForSaleQuery.SamplePin {
    var __typename: String? = null
    var id: String? = null
    var total: Int? = null
    var tile: String? = null
    var appearance: MapSamplePinAppearance? = null
    var coordinates: GeoCoordinates? = null

    while (true) {
      // selectName gives the position of the next name in RESPONSE_NAMES, so each branch number
      // must match that list's order; any result outside 0 to 5 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> tile = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> appearance = MapSamplePinAppearanceAdapter.fromJson(reader, customScalarAdapters)
        5 -> coordinates = FloatPairAdapter.adapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If a field arrives twice, the later value overwrites the earlier one; any field still null
    // here makes missingField throw, so no partly filled pin is returned.
    return MapSearchForSaleQuery.SamplePin(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        total = total ?: missingField(reader, "total"),
        tile = tile ?: missingField(reader, "tile"),
        appearance = appearance ?: missingField(reader, "appearance"),
        coordinates = coordinates ?: missingField(reader, "coordinates")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapSearchForSaleQuery.SamplePin) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("tile")
    StringAdapter.toJson(writer, customScalarAdapters, value.tile)
    writer.name("appearance")
    MapSamplePinAppearanceAdapter.toJson(writer, customScalarAdapters, value.appearance)
    writer.name("coordinates")
    FloatPairAdapter.adapter.toJson(writer, customScalarAdapters,
        value.coordinates
    )
  }

  /**
   * This order fixes the indices that the when branches in fromJson expect, so reordering or
   * inserting a name needs the branches renumbered to match.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "total", "tile", "appearance", "coordinates")
}
