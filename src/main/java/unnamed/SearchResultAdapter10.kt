/*
 * Reads and writes the searchAddresses result of the address search query as JSON. Reading loops
 * over the fields, filling typename and a list of hits, each hit parsed as an object by
 * SearchAddressesHitAdapter, and then requires both. Writing emits the two fields in the same
 * order and leaves the enclosing object to the caller.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SearchResultAdapter10 : Adapter<AndroidSearchAddressesQuery.SearchAddresses> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "hits")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSearchAddressesQuery.SearchAddresses {
    var typename: String? = null
    var hits: List<AndroidSearchAddressesQuery.Hit>? = null

    loop@ while (true) {
      // The index follows RESPONSE_NAMES, so 0 is __typename and 1 is hits; any other value ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hits = SearchAddressesHitAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField reports a field that never appeared, so an absent __typename or hits fails the
    // parse instead of producing null.
    return AndroidSearchAddressesQuery.SearchAddresses(
      typename = typename ?: missingField(reader, "__typename"),
      hits = hits ?: missingField(reader, "hits")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSearchAddressesQuery.SearchAddresses) {
    
    // Field order mirrors RESPONSE_NAMES; no beginObject is written here.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("hits")
    SearchAddressesHitAdapter.obj().list().toJson(writer, customScalarAdapters, value.hits)
  }
}
