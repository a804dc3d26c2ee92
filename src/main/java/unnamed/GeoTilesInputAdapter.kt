/*
 * Writes a GeoTilesInput into JSON as its geoTiles list of strings, and treats any attempt to read
 * one back as an error.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

object GeoTilesInputAdapter : Adapter<GeoTilesInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoTilesInput {
        // An input value is only ever written, so parsing one always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoTilesInput) {
        // No beginObject or endObject is written, so the caller must already have the enclosing
        // object open.
        writer.name("geoTiles")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.geoTiles)
    }
}
