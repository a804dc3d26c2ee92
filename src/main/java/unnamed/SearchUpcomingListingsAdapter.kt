/*
 * Reads and writes the Data of the upcoming map search query as JSON. The single
 * searchUpcomingListings object is handed to its item adapter in both directions. Reading fails
 * through missingField when that key is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object SearchUpcomingListingsAdapter : Adapter<UpcomingMapSearchListingCardsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "searchUpcomingListings"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpcomingMapSearchListingCardsQuery.Data {
    var _searchUpcomingListings: UpcomingMapSearchListingCardsQuery.SearchUpcomingListings? = null
    // Loops while selectName reports index 0, the only expected key. A repeated key overwrites the
    // earlier value, and any other result ends reading.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _searchUpcomingListings = SearchUpcomingListingsItemAdapter.obj().fromJson(reader, customScalarAdapters)
    }

    if (_searchUpcomingListings != null) {
      return UpcomingMapSearchListingCardsQuery.Data(searchUpcomingListings = _searchUpcomingListings)
    }
    // missingField never returns normally, which lets the function end without a return when the
    // key never appeared.
    missingField(reader, "searchUpcomingListings")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingMapSearchListingCardsQuery.Data
  ) {
    writer.name("searchUpcomingListings")
    SearchUpcomingListingsItemAdapter.obj().toJson(writer, customScalarAdapters,
        value.searchUpcomingListings)
  }
}
