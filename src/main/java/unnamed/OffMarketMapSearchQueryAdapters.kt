/*
 * Turns the off-market map search response into app values. It holds a data class for the
 * sample-pin fragment, an extension that maps a pin to OffMarketSamplePin, a writer for the
 * query's single input variable, and a response adapter whose nested SamplePinAdapter reads one
 * pin object in a single pass. The top-level adapter hands offMarketMapSearch to
 * PinSummaryAdapter, and SamplePinAdapter splits each pin's __typename between the wrapper and the
 * fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The GraphOffMarketMapSamplePin fragment: one geo tile of off-market homes. */
data class GraphOffMarketMapSamplePin(
  val __typename: String,
  val coordinates: GeoCoordinates,
  val geoTileId: String,
  val normalizedAddresses: List<String>,
  val tile: String,
  val total: Int,
)

/** The off-market map's pin for one sampled tile. */
fun OffMarketMapSearchQuery.SamplePin.mapToSummary(): OffMarketSamplePin = graphOffMarketMapSamplePin.run {
  OffMarketSamplePin(
    geoTileId = geoTileId,
    normalizedAddresses = normalizedAddresses,
    coordinates = GraphCoordinates(__typename, coordinates.latitude.toDouble(), coordinates.longitude.toDouble()),
    count = total,
  )
}

object OffMarketMapSearchQuery_VariablesAdapter {
  /**
   * Writes only the input key, encoded by GeoTilesInputAdapter inside obj(); the caller opens and
   * closes the enclosing object.
   */
  fun serializeVariables(writer: JsonWriter, value: OffMarketMapSearchQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    GeoTilesInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

object OffMarketMapSearchQuery_ResponseAdapter : Adapter<OffMarketMapSearchQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketMapSearchQuery.Data {
    var search: OffMarketMapSearchQuery.OffMarketMapSearch? = null
    while (true) {
      when (reader.selectName(listOf("offMarketMapSearch"))) {
        0 -> search = PinSummaryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The one field is required, so a response without offMarketMapSearch fails through
    // missingField rather than yielding Data with a null search.
    return OffMarketMapSearchQuery.Data(search ?: missingField(reader, "offMarketMapSearch"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketMapSearchQuery.Data) {
    writer.name("offMarketMapSearch")
    PinSummaryAdapter.obj().toJson(writer, customScalarAdapters, value.offMarketMapSearch)
  }

  /** The pin's fields and the fragment's are read from one buffered object. */
  object SamplePinAdapter : Adapter<OffMarketMapSearchQuery.SamplePin> {
    /**
     * Indexes 0 to 5 map to the when branches in fromJson; a reordered list would route values
     * into the wrong locals.
     */
    private val RESPONSE_NAMES = listOf("__typename", "coordinates", "geoTileId", "normalizedAddresses", "tile", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketMapSearchQuery.SamplePin {
      var typename: String? = null
      var coordinates: GeoCoordinates? = null
      var geoTileId: String? = null
      var normalizedAddresses: List<String>? = null
      var tile: String? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> coordinates = FloatPairAdapter.adapter.fromJson(reader, customScalarAdapters)
          2 -> geoTileId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> normalizedAddresses = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> tile = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is resolved first, so its absence is reported before any other field. The rest
      // are then checked in argument order and the first missing one throws, so a pin lacking both
      // tile and total reports tile.
      val name = typename ?: missingField(reader, "__typename")
      // The same string goes into the wrapper and the fragment, so both always agree after a read.
      return OffMarketMapSearchQuery.SamplePin(
        __typename = name,
        graphOffMarketMapSamplePin = GraphOffMarketMapSamplePin(
          __typename = name,
          coordinates = coordinates ?: missingField(reader, "coordinates"),
          geoTileId = geoTileId ?: missingField(reader, "geoTileId"),
          normalizedAddresses = normalizedAddresses ?: missingField(reader, "normalizedAddresses"),
          tile = tile ?: missingField(reader, "tile"),
          total = total ?: missingField(reader, "total"),
        ),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketMapSearchQuery.SamplePin) {
      val pin = value.graphOffMarketMapSamplePin
      // Writes the wrapper's __typename. The fragment's own copy is not written, so a hand-built
      // value whose two names differ loses the fragment's on the way out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("coordinates")
      FloatPairAdapter.adapter.toJson(writer, customScalarAdapters, pin.coordinates)
      writer.name("geoTileId")
      StringAdapter.toJson(writer, customScalarAdapters, pin.geoTileId)
      writer.name("normalizedAddresses")
      StringAdapter.list().toJson(writer, customScalarAdapters, pin.normalizedAddresses)
      writer.name("tile")
      StringAdapter.toJson(writer, customScalarAdapters, pin.tile)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, pin.total)
    }
  }
}
