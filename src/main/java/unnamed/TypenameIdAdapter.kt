/*
 * Converts a ListingItemOperation.Item to and from JSON. It has two required string fields,
 * __typename and id, plus a listing card that GraphListingCardAdapter reads from and writes into
 * the same object. Parsing makes two passes over that one object, joined by a rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameIdAdapter : Adapter<ListingItemOperation.Item> {
    private val fieldNames = listOf(
        "__typename",
        "id"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingItemOperation.Item {
        var typename: String? = null
        var id: String? = null
        // The two names may arrive in either order. selectName maps __typename to 0 and id to 1 by
        // their position in fieldNames, so reordering that list changes which variable each one
        // fills.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the object start so GraphListingCardAdapter sees every field, including the two
        // already read.
        reader.rewind()
        val listingNested = GraphListingCardAdapter.fromJson(reader, customScalarAdapters)
        // Both required fields are checked only after the nested card has been parsed. If both are
        // missing, missingField is called for __typename before id.
        return ListingItemOperation.Item(
            typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            listingNested = listingNested
        )
    }

    /**
     * Writes __typename and id before the card's own fields, all into one object that this method
     * neither opens nor closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingItemOperation.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphListingCardAdapter.toJson(writer, customScalarAdapters, value.listingNested)
    }
}
