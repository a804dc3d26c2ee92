/*
 * Converts GeoTileData to and from Apollo JSON, one field at a time. Reading fills six local
 * variables as the field names come in, in any order. Once the reader reports the end of the
 * object, it checks that each field was present and builds the value. Writing emits the same six
 * fields in a fixed order. Coordinates go through the SoldPropertyListingCoordinatesAdapter, and
 * normalizedAddresses go through a list adapter built over StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GeoTileResultAdapter : Adapter<GeoTileData> {
    /**
     * selectName returns a position in this list, and the when branches below use those positions,
     * so reordering or inserting names without renumbering the branches sends values into the
     * wrong fields.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "coordinates",
        "geoTileId",
        "normalizedAddresses",
        "tile",
        "total"
    )

    /**
     * No beginObject call is made here, so the reader must already be positioned inside the
     * object; fields may arrive in any order, and a repeated field keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoTileData {
        var __typename = null as String?
        var coordinates: GraphCoordinates? = null
        var geoTileId = null as String?
        var normalizedAddresses = null as List<String?>?
        var tile = null as String?
        var total = null as Int?
        while (true) {
            // Results 0 to 5 select a field; any other result is taken as the end of the object
            // and leads to validation.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    coordinates = SoldPropertyListingCoordinatesAdapter.adapter().fromJson(reader, customScalarAdapters) as GraphCoordinates?
                }
                2 -> {
                    geoTileId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    val stringAdapter: Adapter<String> = StringAdapter
                    normalizedAddresses = stringAdapter.list().fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    tile = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    total = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // missingField throws, so reaching the constructor below means all six locals
                    // are non-null; a JSON null for total, for example, fails here instead of
                    // producing a partial object.
                    if (__typename == null) {
                        com.apollographql.apollo.api.missingField(reader, "__typename")
                    }
                    if (coordinates == null) {
                        com.apollographql.apollo.api.missingField(reader, "coordinates")
                    }
                    if (geoTileId == null) {
                        com.apollographql.apollo.api.missingField(reader, "geoTileId")
                    }
                    if (normalizedAddresses == null) {
                        com.apollographql.apollo.api.missingField(reader, "normalizedAddresses")
                    }
                    if (tile == null) {
                        com.apollographql.apollo.api.missingField(reader, "tile")
                    }
                    if (total == null) {
                        com.apollographql.apollo.api.missingField(reader, "total")
                    }
                    return GeoTileData(__typename, coordinates, geoTileId, normalizedAddresses, tile, total)
                }
            }
        }
    }

    /**
     * Only name/value pairs are written, so the caller must already have opened the enclosing JSON
     * object; the field order matches RESPONSE_FIELDS.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeoTileData) {
        writer.name("__typename")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("coordinates")
        val coordinatesAdapter = SoldPropertyListingCoordinatesAdapter.adapter()
        coordinatesAdapter.toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("geoTileId")
        stringAdapter.toJson(writer, customScalarAdapters, value.geoTileId)
        writer.name("normalizedAddresses")
        val listAdapter = stringAdapter.list()
        listAdapter.toJson(writer, customScalarAdapters, value.normalizedAddresses)
        writer.name("tile")
        stringAdapter.toJson(writer, customScalarAdapters, value.tile)
        writer.name("total")
        val intAdapter = IntAdapter
        intAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
