/*
 * Reads and writes a land-area object holding __typename plus measurement fields parsed by
 * MyHomeMeasurementAdapter. fromJson scans for __typename, rewinds, then lets that adapter read
 * the same object again. toJson writes __typename and then the measurement fields into one object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object ResponseWrapperAdapter : Adapter<FollowedHomeDetails.LandArea> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowedHomeDetails.LandArea {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break }
    }
    // Rewinding lets the measurement adapter see every field of the object, including ones the
    // loop skipped. The reader must support rewind.
    reader.rewind()

    // The measurement is parsed before __typename is checked, so its errors surface first.
    val measurement = MyHomeMeasurementAdapter.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
    } else {
      return FollowedHomeDetails.LandArea(__typename = __typename,
          graphMyHomeMeasurement = measurement) }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowedHomeDetails.LandArea,
  ) {
    writer.name("__typename")

    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The measurement fields are appended right after __typename, inside the already-open object.
    MyHomeMeasurementAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeMeasurement)
  }
}
