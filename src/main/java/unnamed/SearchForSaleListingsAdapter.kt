/*
 * Reads and writes ListingCardsQuery.Data2, whose only field is the required searchForSaleListings
 * object, which CardsDataAdapter handles through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object SearchForSaleListingsAdapter : Adapter<ListingCardsQuery.Data2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingCardsQuery.Data2 {
    var _searchForSaleListings: ListingCardsQuery.SearchForSaleListings? = null
    // The loop reads searchForSaleListings each time selectName returns 0 and stops on any other
    // result.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _searchForSaleListings =
            CardsDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the key, missingField raises an error naming it rather than returning an object with
    // null.
    return ListingCardsQuery.Data2(
      searchForSaleListings = _searchForSaleListings ?: missingField(reader, "searchForSaleListings")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingCardsQuery.Data2,
  ) {
    writer.name("searchForSaleListings")
    CardsDataAdapter.obj().toJson(writer, customScalarAdapters,
        value.searchForSaleListings)
  }

  private val RESPONSE_NAMES: List<String> = listOf("searchForSaleListings")
}
