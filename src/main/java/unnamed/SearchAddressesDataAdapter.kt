// Written for the build: the pieces of AndroidSearchAddressesQuery that it names and the tree did not hold: its
// variables adapter ($query: String!) and the response adapters of Data and searchAddresses (hits are read by
// AddressAdapter4).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SearchAddressesVariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      value: AndroidSearchAddressesQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}

object SearchAddressesDataAdapter : Adapter<AndroidSearchAddressesQuery.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf("searchAddresses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSearchAddressesQuery.Data2 {
    var searchAddresses: AndroidSearchAddressesQuery.SearchAddresses? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> searchAddresses = SearchResultAdapter10.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidSearchAddressesQuery.Data2(searchAddresses = searchAddresses ?: missingField(reader, "searchAddresses"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSearchAddressesQuery.Data2) {
    writer.name("searchAddresses")
    SearchResultAdapter10.obj().toJson(writer, customScalarAdapters, value.searchAddresses)
  }
}
