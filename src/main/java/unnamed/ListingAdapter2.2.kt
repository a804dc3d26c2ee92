/*
 * Converts ListingCollectionsQuery.Data2 to and from JSON by delegating each of its three fields
 * to a nested adapter. fromJson collects fields in any order until selectName reports no listed
 * name. It then requires saleCards and me, while listing may stay null. toJson writes listing,
 * saleCards and me in that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ListingAdapter2 : Adapter<ListingCollectionsQuery.Data2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionsQuery.Data2 {
        var listing: ListingCollectionsQuery.Listing2? = null
        var saleCards: List<ListingCollectionsQuery.SaleCard>? = null
        var me: ListingCollectionsQuery.Me? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null, so both an absent and an explicit null
                // listing end up as null.
                0 -> listing = ListingCollectionIdsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each sale card is read as an object and collected into a list, which must be
                // present.
                1 -> saleCards = SaleCardsAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
                2 -> me = ListingCollectionDataAdapter.instance.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // listing is passed as is, but a missing saleCards or me stops parsing in missingField.
        return ListingCollectionsQuery.Data2(
            listing,
            saleCards ?: missingField(reader, "saleCards"),
            me ?: missingField(reader, "me"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionsQuery.Data2) {
        writer.name("listing")
        ListingCollectionIdsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
        writer.name("saleCards")
        SaleCardsAdapter.instance.obj().list().toJson(writer, customScalarAdapters, value.saleCards)
        writer.name("me")
        ListingCollectionDataAdapter.instance.obj().toJson(writer, customScalarAdapters, value.me)
    }

    /**
     * Positions must match the when branches: 0 listing, 1 saleCards, 2 me.
     */
    private val RESPONSE_NAMES = listOf("listing", "saleCards", "me")
}
