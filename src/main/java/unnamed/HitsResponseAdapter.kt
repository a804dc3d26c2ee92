/*
 * Converts the Floors result between JSON and objects: fromJson reads fields by name in any order
 * and then requires both, while toJson writes them back. Each element of hits goes through
 * FloorEntrancesAdapter, wrapped as an object adapter inside a list adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.OffMarketDetailsQuery.Floors
import unnamed.OffMarketDetailsQuery.Hit

object HitsResponseAdapter : Adapter<Floors> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "hits"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Floors {
    var _typename: String? = null
    var _hits: List<Hit>? = null

    while (true) {
      // The indexes follow the order of RESPONSE_NAMES, so reordering that list changes which
      // branch handles each field; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _hits = FloorEntrancesAdapter.obj().list().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // An absent field makes missingField fail rather than produce a partial Floors.
    return Floors(_typename ?: missingField(reader, "__typename"),
        _hits ?: missingField(reader, "hits"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Floors
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("hits")
    FloorEntrancesAdapter.obj().list().toJson(writer, customScalarAdapters, value.hits)
  }
}
