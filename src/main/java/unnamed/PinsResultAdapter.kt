/*
 * Converts PinsResult between JSON and its model. fromJson fills four nullable locals in whatever
 * order the fields arrive, stops at the first name selectName doesn't match, and then requires all
 * four. toJson writes them in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object PinsResultAdapter : Adapter<PinsResult> {
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "__typename",
    "total",
    "samplePins",
    "exactPins",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinsResult {
    var typename: String? = null
    var total: Int? = null
    var samplePins: List<MapSampleTile>? = null
    var exactPins: List<ExactPin>? = null

    while (true) {
      // The branch numbers follow RESPONSE_NAMES order, so reordering that list without updating
      // these branches sends values to the wrong locals.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> samplePins =
                MapSampleTileAdapter.obj().list().fromJson(reader,
                    customScalarAdapters)
        // Each pin is read as a nested object, and the pins are collected into a list.
        3 -> exactPins = ExactPinAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Null means the field was never seen. For example, a response without "exactPins" throws
    // through missingField even if the other three fields were read, while a total of 0 is kept.
    return PinsResult(
      typename = typename ?: missingField(reader, "__typename"),
      total = total ?: missingField(reader, "total"),
      samplePins = samplePins ?: missingField(reader, "samplePins"),
      exactPins = exactPins ?: missingField(reader, "exactPins")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinsResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)

    writer.name("samplePins")
    MapSampleTileAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.samplePins)

    writer.name("exactPins")
    ExactPinAdapter.obj().list().toJson(writer, customScalarAdapters, value.exactPins)
  }
}
