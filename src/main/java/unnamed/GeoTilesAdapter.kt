/*
 * Apollo adapter for the GeoTiles input type, which is only serialized: it writes a geoTiles field
 * holding a list of strings.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object GeoTilesAdapter : Adapter<GeoTiles> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoTiles {
    // Input types never appear in responses, so reaching this read is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoTiles,
  ) {
    writer.name("geoTiles")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.geoTiles)
  }
}
