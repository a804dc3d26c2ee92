/*
 * Apollo JSON adapter that reads and writes the listing-collection branch of a query result, which
 * holds an id string and a nested items object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import unnamed.AndroidGetListingCollectionListingsQuery.Items
import unnamed.AndroidGetListingCollectionListingsQuery.OnListingCollection
import com.apollographql.apollo.api.json.JsonWriter

internal object IdItemsAdapter : Adapter<OnListingCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListingCollection {
        var id: kotlin.String? = null
        var items: Items? = null
        // Fields may arrive in any order; selectName gives the index into
        // RESPONSE_NAMES_CONDITION_BY_LISTING, and any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_CONDITION_BY_LISTING)) {
                0 -> id =
                    com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) wraps the items adapter as a buffered object adapter so that the
                // nested JSON object is read as a whole.
                1 -> items = ListingCollectionListingsItemsAdapter.obj(true).fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }
        // missingField never returns, so a null id throws here instead of reaching the
        // constructor.
        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }
        // The non-null check smart-casts items for the constructor, and the else branch throws for
        // a missing items field.
        if (items != null) {
            return OnListingCollection(id, items)
        } else {
            com.apollographql.apollo.api.missingField(reader, "items")
        }
    }

    /**
     * Writes the fields in the same order as the read names, with items as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListingCollection) {
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("items")
        ListingCollectionListingsItemsAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.items,
        )
    }

    /**
     * Positions matter: 0 and 1 are the indices that fromJson matches for id and items.
     */
    val RESPONSE_NAMES_CONDITION_BY_LISTING: List<kotlin.String> = listOf("id", "items")
}
