/*
 * Reads and writes a ListingResult as a JSON object with a __typename field and a listing field.
 * fromJson loops over selectName against RESPONSE_NAMES and stores each recognised field until no
 * listed index is returned. It then builds the result, failing through missingField if either
 * field was never seen. The listing field is parsed by HousingFormAdapter and stored as details,
 * and toJson writes the same two names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ListingResultAdapter : Adapter<ListingQueryData.ListingResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQueryData.ListingResult {
    var __typename: String? = null
    var listing: ListingQueryData.Listing? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listing = HousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ListingQueryData.ListingResult(
      __typename = __typename ?: missingField(reader, "__typename"),
      details = listing ?: missingField(reader, "listing")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingQueryData.ListingResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("listing")
    HousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.details)
  }

  /**
   * Positions here must match the when indices in fromJson: 0 for __typename, 1 for listing.
   */
  val RESPONSE_NAMES = listOf("__typename", "listing")
}
