/*
 * Converts a search area polygon between JSON and AndroidMapBoundsQuery.SearchAreaPolygon under
 * Apollo's adapter protocol. fromJson collects __typename and coordinates by their index in
 * RESPONSE_NAMES. It stops at the first result outside 0..1 and fails through missingField if
 * either value is absent. toJson writes both names back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

object SearchAreaPolygonAdapter : Adapter<AndroidMapBoundsQuery.SearchAreaPolygon> {
 val RESPONSE_NAMES: List<String> = listOf("__typename", "coordinates")

 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.SearchAreaPolygon {
  var _typename: String? = null
  var _coordinates: List<List<GeoCoordinates>>? = null
  while (true) {
   when (reader.selectName(RESPONSE_NAMES)) {
    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    // The two list() wrappers read an array of arrays, passing each innermost element through
    // FloatPairAdapter.adapter. For example, [[p1,p2],[p3]] yields two inner lists, of sizes 2 and
    // 1.
    1 -> _coordinates = FloatPairAdapter.adapter.list().list().fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  if (_typename == null) {
   missingField(reader, "__typename")
  }
  if (_coordinates == null) {
   missingField(reader, "coordinates")
  }
  return AndroidMapBoundsQuery.SearchAreaPolygon(__typename = _typename, coordinates = _coordinates)
 }

 override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AndroidMapBoundsQuery.SearchAreaPolygon) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

  writer.name("coordinates")
  FloatPairAdapter.adapter.list().list().toJson(writer, customScalarAdapters, value.coordinates)
 }
}
