/*
 * Reads and writes the Data2 payload of AndroidSearchAddressesQuery, a JSON object with the single
 * field searchAddresses. The nested object is delegated to SearchResultAdapter10 through an
 * unbuffered obj() wrapper. It follows the same pattern as the other response adapters: the caller
 * owns the enclosing object's begin and end.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SearchAddressesAdapter : Adapter<AndroidSearchAddressesQuery.Data2> {
  private val RESPONSE_NAMES = listOf("searchAddresses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidSearchAddressesQuery.Data2 {
    var searchAddresses: AndroidSearchAddressesQuery.SearchAddresses? = null
    while (true) {
      // Index 0 is searchAddresses. Any other result ends the loop, and a repeated field
      // overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> searchAddresses = SearchResultAdapter10.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Absence raises through missingField, so Data2 is only built with a non-null value.
    if (searchAddresses == null) {
      missingField(reader, "searchAddresses")
    }
    return AndroidSearchAddressesQuery.Data2(searchAddresses)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidSearchAddressesQuery.Data2
  ) {
    writer.name("searchAddresses")
    // The field name is written first, then the nested object, matching the single-field shape
    // fromJson reads.
    SearchResultAdapter10.obj().toJson(writer, customScalarAdapters, value.searchAddresses)
  }
}
