/*
 * Converts the saved-collection-ids query data to and from JSON, delegating each list element to
 * its own object adapter. fromJson collects the fields by name into nullable locals until no
 * listed name is matched, then requires both of them. toJson writes both fields in one fixed
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object ListingsDataAdapter : Adapter<AndroidGetSavedCollectionIdsForListingQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "listings",
        "saleCards"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSavedCollectionIdsForListingQuery.Data {
        var listings: List<AndroidGetSavedCollectionIdsForListingQuery.Listing>? = null
        var saleCards: List<AndroidGetSavedCollectionIdsForListingQuery.SaleCard>? = null

        while (true) {
            // selectName yields the position of the next name in RESPONSE_NAMES, so 0 means
            // listings and 1 means saleCards; any other result ends the loop, and a repeated name
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listings = ListingCollectionIdsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> saleCards = SaleCardsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field absent from the JSON leaves its local null, and missingField is called for it
        // instead of a value.
        return AndroidGetSavedCollectionIdsForListingQuery.Data(
            listings = listings ?: missingField(reader, "listings"),
            saleCards = saleCards ?: missingField(reader, "saleCards")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSavedCollectionIdsForListingQuery.Data) {
        writer.name("listings")
        ListingCollectionIdsAdapter.obj().list().toJson(writer, customScalarAdapters, value.listings)

        writer.name("saleCards")
        SaleCardsAdapter.obj().list().toJson(writer, customScalarAdapters, value.saleCards)
    }
}
