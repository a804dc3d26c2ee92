/*
 * Converts a MapSampleTile of MapSamplesQuery between JSON and Kotlin. All six fields are
 * required. fromJson gathers them by name in any order and throws through missingField for any
 * that is absent or null. toJson writes them in list order. Strings and the count use the built-in
 * adapters, appearance uses MapSamplePinAppearanceAdapter, and coordinates go through
 * FloatPairAdapter.adapter into GeoCoordinates.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.MapSamplePinAppearance

public object MapSampleTileAdapter : Adapter<MapSamplesQuery.MapSampleTile> {

  /**
   * selectName returns the index into this list, so the when branches below must keep this order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "total", "tile",
      "appearance", "coordinates")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MapSamplesQuery.MapSampleTile {
    var __typename: String? = null
    var id: String? = null
    var total: Int? = null
    var tile: String? = null
    var appearance: MapSamplePinAppearance? = null
    var coordinates: GeoCoordinates? = null
    // Any result other than 0 to 5 ends the loop; a key seen twice keeps the later value.
    while(true) {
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
    // For example, a tile with every field but coordinates fails here with missingField for
    // "coordinates" rather than producing a partial object.
    return MapSamplesQuery.MapSampleTile(
      __typename = __typename?.let { __typename }
          ?: missingField(reader, "__typename"),
      id = id?.let { id } ?: missingField(reader, "id"), 
      total = total?.let { total } ?: missingField(reader, "total"), 
      tile = tile?.let { tile } ?: missingField(reader, "tile"), 
      appearance = appearance?.let { appearance } ?: missingField(reader,
          "appearance"), 
      coordinates = coordinates?.let { coordinates } ?: missingField(reader,
          "coordinates")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MapSamplesQuery.MapSampleTile
  ) {
    // Writes names and values only, without opening or closing an object, so the caller must have
    // one open.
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
    FloatPairAdapter.adapter.toJson(writer, customScalarAdapters, value.coordinates)
  }
}
