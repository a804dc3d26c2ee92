package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SearchAddressesAdapter : Adapter<SearchAddressesQuery.Data> {
  private val RESPONSE_NAMES = listOf("searchAddresses")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchAddressesQuery.Data {
    var searchAddresses: SearchAddressesQuery.SearchAddresses? = null
    while (true) {
      // Fields are read until selectName returns anything but 0, so only "searchAddresses" is
      // taken.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> searchAddresses = SearchResultAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so Data is never built with a null result.
    if (searchAddresses == null) {
      missingField(reader, "searchAddresses")
    }
    return SearchAddressesQuery.Data(searchAddresses)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchAddressesQuery.Data
  ) {
    // Writes the same field name that fromJson reads.
    writer.name("searchAddresses")
    SearchResultAdapter.obj().toJson(writer, customScalarAdapters, value.searchAddresses)
  }
}
